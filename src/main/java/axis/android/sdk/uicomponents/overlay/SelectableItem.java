package axis.android.sdk.uicomponents.overlay;

import androidx.annotation.DrawableRes;

/**
 * An option of a selectable list: a name, an icon and whether it is selected.
 */
public class SelectableItem {
    private final String name;
    @DrawableRes
    private final int iconId;
    private boolean selected;

    public SelectableItem(String name, @DrawableRes int iconId, boolean selected) {
        this.name = name;
        this.iconId = iconId;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getIconId() {
        return iconId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
