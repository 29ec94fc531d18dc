package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.uicomponents.UiUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;

/**
 * Base class responsible for generalizing methods that needs to be used with most of Row ViewHolder/Page Entries
 */
public abstract class BasePageEntryViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "BasePageEntryViewHolder";
    public static final String SPACE = " ";
    protected CompositeDisposable disposable;
    protected Fragment pageFragment;

    public BasePageEntryViewHolder(View itemView) {
        super(itemView);
    }

    public BasePageEntryViewHolder(View itemView, @Nonnull Fragment fragment) {
        super(itemView);
        this.pageFragment = fragment;
    }

    /**
     * Called when the view holder's content needs to be unbound
     */
    public abstract void unbind();

    /***
     * Adds a child view from a resource id to the root layout view of the VH
     * @param resourceId        res id of the row view to add
     */
    public void addView(final int resourceId) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

        //Cast the respective root View of each Row/PageEntry Holder
        ((ViewGroup) itemView).addView(inflater.inflate(resourceId, null, false));
    }

    /**
     * Executes required methods that needs to be executed / initialized when a binding a page entry
     *
     * @param fragment      Page Entry Fragment
     */
    public void bindPageEntry(Fragment fragment) {
        this.pageFragment = fragment;
        try {
            // The cast only works for BaseFragment subclasses. Otherwise the error is logged and
            // disposable keeps its previous value, which is null on first bind, while pageFragment
            // is still updated.
            this.disposable = ((BaseFragment) fragment).disposables;
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, "Could not retrieve composite subscription", e);
        }
    }

    /**
     * Requests that need to be executed / initialized when going back to the top
     */
    public void handleBackToTop() {
        // Override with required behavior
    }

    /***
     * Sets vertical margin of the root layout view of the VH; -1 keeps the current value
     * @param top       vertical top spacing
     * @param bottom    vertical bottom spacing
     */
    public void clearVerticalMargin(int top, int bottom) {
        // Only margin-aware layout params can carry margins; with any other kind the call does
        // nothing.
        if (!(itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams());
        // -1 means "keep", so clearVerticalMargin(0, -1) zeroes the top margin and leaves the
        // bottom untouched. Left and right margins are always preserved.
        int topMargin = top == -1 ? layoutParams.topMargin : top;
        int bottomMargin = bottom == -1 ? layoutParams.bottomMargin : bottom;
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, bottomMargin);
        // The modified params are set again so the view requests a layout with the new margins.
        itemView.setLayoutParams(layoutParams);
    }

    protected String getString(int resId) {
        return UiUtils.getStringRes(itemView.getContext(), resId);
    }

    protected String getString(int resId, Object... args) {
        return UiUtils.getStringRes(itemView.getContext(), resId, args);
    }

    /***
     * Adds page entry id and position to empty hash (list of page entries that are 'null' or 'empty')
     *
     * @param position      adapter position of the listing
     * @param PagePath      page path which page entry belongs
     * @param Id            page entry identifier
     */
    public void addPageEntryToEmpty(int position, String PagePath, String Id) {
        // The entry is stored under its page path together with its adapter position. Removal
        // matches on path and id only.
        DrPageCacheManager.addEntryToEmpty(PagePath, Tuple2.create(Id, position));
    }

    /***
     * Remove page entry id from empty hash (list of page entries that are 'null' or 'empty')
     *
     * @param PagePath      page path which page entry belongs
     * @param Id            page entry identifier
     */
    public void removePageEntryFromEmpty(String PagePath, String Id) {
        // No position is needed here; the entry is found by page path and id.
        DrPageCacheManager.removeEntryFromEmpty(PagePath, Id);
    }
}
