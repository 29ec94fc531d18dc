package axis.android.sdk.uicomponents.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of a list where at most one item is selected. Subclasses create the rows. Clicking the
 * selected item deselects it unless alwaysSelected is set; the clicked item then goes to the
 * item click listener.
 */
public abstract class SelectableAdapter extends RecyclerView.Adapter<SelectableViewHolder>
        implements SelectableViewHolder.OnItemSelectedListener {

    private final List<SelectableItem> items;
    @Nullable
    private CustomOverlaySpinner.OnItemClickListener onItemClickListener;
    private boolean alwaysSelected;

    public SelectableAdapter(@Nullable CustomOverlaySpinner.OnItemClickListener onItemClickListener,
                             @NonNull List<SelectableItem> items) {
        this.onItemClickListener = onItemClickListener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemSelected(SelectableItem selectableItem) {
        boolean selected = alwaysSelected || !selectableItem.isSelected();
        for (SelectableItem item : items) {
            item.setSelected(false);
        }
        selectableItem.setSelected(selected);
        if (onItemClickListener != null) {
            onItemClickListener.onClick(selectableItem);
        }
    }

    /**
     * Selects the item at the position and deselects the others; -1 deselects all.
     */
    public void setSelection(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public SelectableItem getItem(int position) {
        return items.get(position);
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    public void setAlwaysSelected(boolean alwaysSelected) {
        this.alwaysSelected = alwaysSelected;
    }

    public void setOnItemClickListener(@Nullable CustomOverlaySpinner.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
