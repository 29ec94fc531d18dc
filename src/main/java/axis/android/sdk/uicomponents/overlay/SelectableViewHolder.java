package axis.android.sdk.uicomponents.overlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.uicomponents.R;

/**
 * A row of a {@link SelectableAdapter}. The row's text view has the id checked_text_item (it may be
 * the row itself). A click reports the bound item to the listener.
 */
public abstract class SelectableViewHolder extends RecyclerView.ViewHolder {

    protected final TextView itemText;
    protected final DataResourcesObserver dataResourcesObserver;
    protected SelectableItem selectableItem;

    private final boolean highlightSelected;
    private final ColorStateList defaultTextColors;

    public SelectableViewHolder(@NonNull View view, @NonNull OnItemSelectedListener listener,
                                boolean highlightSelected,
                                @Nullable DataResourcesObserver dataResourcesObserver) {
        super(view);
        this.itemText = view.findViewById(R.id.checked_text_item);
        this.highlightSelected = highlightSelected;
        this.dataResourcesObserver = dataResourcesObserver;
        this.defaultTextColors = itemText.getTextColors();
        view.setOnClickListener(v -> {
            if (selectableItem != null) {
                listener.onItemSelected(selectableItem);
            }
        });
    }

    public abstract void bindData(SelectableItem selectableItem);

    /**
     * Shows the bound item's selected state: the row's selected and checked state and, when
     * highlightSelected is set, the text in the highlight colour.
     */
    protected void applySelection() {
        boolean selected = selectableItem != null && selectableItem.isSelected();
        itemView.setSelected(selected);
        if (itemText instanceof Checkable) {
            ((Checkable) itemText).setChecked(selected);
        }
        if (highlightSelected) {
            if (selected) {
                itemText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ruddy));
            } else {
                itemText.setTextColor(defaultTextColors);
            }
        }
    }

    /**
     * Shows the selected state, then colours the text, the row background and the icon.
     */
    protected void applySelection(@ColorRes int textColor, @ColorRes int backgroundColor,
                                  @ColorRes int iconColor) {
        applySelection();
        Context context = itemView.getContext();
        itemText.setTextColor(ContextCompat.getColor(context, textColor));
        itemView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        TextViewCompat.setCompoundDrawableTintList(itemText,
                ColorStateList.valueOf(ContextCompat.getColor(context, iconColor)));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(SelectableItem selectableItem);
    }

    /**
     * Resolves a row's label and icon from the item's name.
     */
    public interface DataResourcesObserver {
        String getText(Context context, String name);

        Drawable getImage(Context context, String name);
    }
}
