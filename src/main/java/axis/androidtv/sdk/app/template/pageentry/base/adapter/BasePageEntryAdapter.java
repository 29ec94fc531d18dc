/*
 * RecyclerView adapter that shows a page's entries as rows, one view holder per entry, built by a
 * BasePageEntryFactory. Both the view type and the stable id are the row position, so RecyclerView
 * never shares a holder between rows. Created holders are cached by position in viewHolders and
 * returned again when RecyclerView asks for that type. Vertical spacing markers from Ed1ViewHolder
 * rows clear the margins of neighbouring rows. If a neighbour does not exist yet, the change is
 * kept in spacingRecords until that row is created. A PAGE_BOTTOM template entry can be appended
 * and removed to mark the end of the list.
 */
package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BasePageEntryAdapter extends RecyclerView.Adapter<BasePageEntryViewHolder> {

    private final Fragment fragment;
    private final BasePageEntryFactory pageEntryFactory;
    private List<PageEntry> pageEntries;
    /**
     * Holder cache keyed by position; it outlives RecyclerView recycling until
     * clearViewHolderState replaces it.
     */
    private SparseArray<BasePageEntryViewHolder> viewHolders;
    /**
     * Pending spacing keyed by row position, written when a row must drop its top margin before it
     * exists; clearViewHolderState does not reset it.
     */
    private Map<Integer, PropertyValue> spacingRecords;
    private final Page page;


    public final static int SPACING_ZERO = 0;
    /**
     * Passed for the side whose margin is kept at default; the first argument of
     * clearVerticalMargin is the top and the second the bottom.
     */
    public final static int SPACING_DEFAULT = -1;

    public BasePageEntryAdapter(Page page, Fragment fragment, BasePageEntryFactory factory) {
        this.page = page;
        this.fragment = fragment;
        this.pageEntries = page.getEntries();
        this.pageEntryFactory = factory;
        this.viewHolders = new SparseArray<>();
        this.spacingRecords = new TreeMap<>();
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so inserting or removing entries shifts the ids of later rows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type makes viewType an index into pageEntries and into
        // viewHolders.
        return position;
    }

    @NonNull
    @Override
    public BasePageEntryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // A new view is inflated on every call, but it is only used when a new holder is built.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.axis_page_entry_list, parent, false);

        BasePageEntryViewHolder viewHolder = viewHolders.get(viewType);

        if (viewHolder == null) {
            // Builds the holder for this position the first time; the factory may return null, and
            // the default holder then wraps the view.
            viewHolder = pageEntryFactory.createViewHolder(view, getPageEntry(viewType), page);
            if (viewHolder == null) {
                viewHolder = new DefaultViewHolder(view);
            }

            // Spacing is applied only when a holder is first created, not when a cached holder is
            // returned.
            initVerticalSpacing(viewHolder, viewType);

            viewHolder.itemView.setTag(R.string.key_item_category_recycler_view, viewType);
            viewHolder.itemView.setTag(R.string.key_category_page_path, page.getPath());
            viewHolders.put(viewType, viewHolder);
        } else {
            // A cached list row only restores its saved state and is returned as is.
            if (viewHolder instanceof BaseListEntryViewHolder) {
                ((BaseListEntryViewHolder) viewHolder).retainViewHolderState();
            } else if (viewHolder instanceof BaseViewPagerVh) {
                // A cached pager holder is rebuilt on a new view, and its visible page is saved
                // first so the user keeps their place.
                int savedCurrentPosition = ((BaseViewPagerVh) viewHolder).getCurrentItem();
                viewHolder = pageEntryFactory.createViewHolder(view, getPageEntry(viewType), page);
                if (viewHolder == null) {
                    viewHolder = new DefaultViewHolder(view);
                } else {
                    // The rebuilt pager is bound here, because onBind skips pager holders that
                    // already have a carousel adapter.
                    viewHolder.bindPageEntry(fragment);
                    ((BaseViewPagerVh) viewHolder).setCurrentItem(savedCurrentPosition);
                }
                viewHolder.itemView.setTag(R.string.key_item_category_recycler_view, viewType);
                viewHolder.itemView.setTag(R.string.key_category_page_path, page.getPath());
                viewHolders.put(viewType, viewHolder);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BasePageEntryViewHolder viewHolder, int position) {
        // Position is not needed, since each holder is tied to one position through its view type.
        onBind(viewHolder);
    }

    @Override
    public int getItemCount() {
        return pageEntries.size();
    }

    @Override
    public void onViewRecycled(@NonNull BasePageEntryViewHolder holder) {
        super.onViewRecycled(holder);
        // Holders release their bindings on recycle, but they stay in the cache for reuse.
        holder.unbind();
    }

    public PageEntry getPageEntry(int position) {
        return pageEntries.get(position);
    }

    public void setPageEntries(List<PageEntry> pageEntries) {
        // Replaces the list without notifying RecyclerView; the caller must trigger the refresh.
        this.pageEntries = pageEntries;
    }

    /**
     * Add pageEntry to indicate reach bottom
     */
    public void addBottomEntry() {
        // Guarded so that repeated calls append at most one bottom marker.
        if (pageEntries != null && !isBottomEntryAdded()) {
            PageEntry pageEntry = new PageEntry();
            pageEntry.setTemplate(PageEntryTemplate.PAGE_BOTTOM.toString());
            pageEntries.add(pageEntry);
            // The new entry is last, so its index is size - 1; for example, 5 entries become 6 and
            // index 5 is notified.
            notifyItemInserted(pageEntries.size() - 1);
        }
    }

    /**
     * Remove the bottom pageEntry
     */
    public void removeBottomEntry() {
        if (pageEntries != null && isBottomEntryAdded()) {
            pageEntries.remove(pageEntries.size() - 1);
            // After the removal, size equals the old last index; for example, 6 entries become 5
            // and index 5 is notified as removed.
            notifyItemRemoved(pageEntries.size());
        }
    }

    public boolean isBottomEntryAdded() {
        // True only when the last entry's template matches PAGE_BOTTOM; a null or empty list gives
        // false.
        return pageEntries != null && !pageEntries.isEmpty()
                && PageEntryTemplate.PAGE_BOTTOM.toString().equals(pageEntries.get(pageEntries.size() - 1).getTemplate());
    }

    public void clearViewHolderState() {
        // A new empty cache forces onCreateViewHolder to build fresh holders for every position.
        viewHolders = new SparseArray<>();
    }

    public SparseArray<BasePageEntryViewHolder> getViewHolders() {
        return viewHolders;
    }

    protected void onBind(final BasePageEntryViewHolder viewHolder) {
        if (viewHolder instanceof BaseViewPagerVh) {
            // Binds a pager holder only while it has no hero carousel adapter.
            if (((BaseViewPagerVh) viewHolder).getBaseHeroCarouselAdapter() == null) {
                viewHolder.bindPageEntry(fragment);
            }
        } else {
            viewHolder.bindPageEntry(fragment);
        }
    }

    private void initVerticalSpacing(BasePageEntryViewHolder viewHolder, int viewType) {
        PropertyValue metaDataMarker = null;
        // Only Ed1ViewHolder rows carry their own spacing marker.
        if (viewHolder instanceof Ed1ViewHolder) {
            metaDataMarker = ((Ed1ViewHolder) viewHolder).getVerticalSpacing();
        }
        PropertyValue priorRecord = null;
        if (viewType >= 0) {
            // A record left by the row above, such as IGNORE_TOP, applies to this row now that it
            // exists.
            priorRecord = spacingRecords.get(viewType);
        }
        // The row's own marker also changes its neighbours; the stored record only changes this
        // row.
        setSpacing(viewHolder, metaDataMarker, viewType, true);
        setSpacing(viewHolder, priorRecord, viewType, false);
    }

    private void setSpacing(BasePageEntryViewHolder viewHolder, PropertyValue spacing, int position, boolean ed1Spacing) {
        // Rows with no marker and no record keep their default margins.
        if (spacing == null) {
            return;
        }
        switch (spacing) {
            case IGNORE_BOTH:
                viewHolder.clearVerticalMargin(SPACING_ZERO, SPACING_ZERO);
                if (ed1Spacing) {
                    clearTopSpacing(position);
                    clearBottomSpacing(position);
                }
                break;
            case IGNORE_TOP:
                if (ed1Spacing) {
                    clearTopSpacing(position);
                }
                viewHolder.clearVerticalMargin(SPACING_ZERO, SPACING_DEFAULT);
                break;
            case IGNORE_BOTTOM:
                if (ed1Spacing) {
                    clearBottomSpacing(position);
                }
                viewHolder.clearVerticalMargin(SPACING_DEFAULT, SPACING_ZERO);
                break;
        }
    }

    private void clearTopSpacing(int position) {
        // Removes the bottom margin of the row above, if that holder is cached.
        if (position - 1 >= 0 && viewHolders.get(position - 1) != null) {
            viewHolders.get(position - 1).clearVerticalMargin(SPACING_DEFAULT, SPACING_ZERO);
        }
    }

    private void clearBottomSpacing(int position) {
        // The bound is the cache size, not the entry count. For example, for row 2 with rows 0 to
        // 2 cached (size 3), 3 < 3 fails, so IGNORE_TOP is stored for row 3. Row 3 then gets a
        // zero top margin when its holder is created.
        if (position + 1 < viewHolders.size() && viewHolders.get(position + 1) != null) {
            viewHolders.get(position + 1).clearVerticalMargin(SPACING_ZERO, SPACING_DEFAULT);
        } else {
            spacingRecords.put(position + 1, PropertyValue.IGNORE_TOP);
        }
    }
}
