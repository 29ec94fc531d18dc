/*
 * Base fragment for one carousel item. It finds the item's ItemSummary and ListItemConfigHelper,
 * reads the list title, position and count from its arguments, and leaves layout and content to
 * subclasses. onCreate runs initialise. onCreateView passes the superclass's view to setupLayout.
 * onViewCreated runs initialise again if itemSummary is null, then calls onPopulate. Values given
 * through the setters before onCreate take the place of the argument lookups through the injected
 * ItemActions model.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.dr.home.viewmodel.ClickedItemUiHelper;

import butterknife.Unbinder;

import javax.inject.Inject;

public abstract class BaseCarouselItemFragment extends BaseFragment {

    /**
     * Released in unbind only when non-null; this class never assigns it.
     */
    protected Unbinder unbinder;

    /**
     * Argument key whose string value is passed to getItemConfigHelper to find the list item
     * config helper.
     */
    public static final String ARG_PAGE_ENTRY_TEMPLATE = "list_item_image_type";
    public static final String ARG_LIST_ITEM_ID = "list_item_id";
    public static final String ARG_LIST_ITEM_TITLE = "list_item_title";
    public static final String ARG_LIST_ITEM_POSITION = "list_item_position";
    public static final String ARG_LIST_ITEM_COUNT = "list_item_count";

    /**
     * Dereferenced by both argument lookups in initialise, so it must be injected before onCreate
     * runs.
     */
    @Inject
    protected ItemActions itemActions;
    /**
     * Gives the analytics service and page actions used by trackItemClickedEvent.
     */
    @Inject
    protected ContentActions contentActions;

    protected String listTitle;
    protected int itemPosition;
    protected int itemCount;

    /**
     * Comes from setItemSummary or from the item model by argument id; onDestroy sets it back to
     * null.
     */
    protected ItemSummary itemSummary;
    protected ListItemConfigHelper listItemConfigHelper;

    /**
     * Rebuilt with this fragment each time initialise runs, and dropped in onDestroy.
     */
    protected ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the lookups once per create; setters called before this point make the lookups
        // skip.
        initialise();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // Subclasses wire their views here, before onViewCreated calls onPopulate.
        setupLayout(layout);
        return layout;
    }

    @Override
    public void onDestroy() {
        // Clearing these references means a later onViewCreated takes the itemSummary == null path
        // and calls initialise again.
        itemSummary = null;
        imageLoader = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null summary runs the full initialise again, which also rebuilds imageLoader and reads
        // the list arguments again, before the subclass populates.
        if (itemSummary == null) {
            initialise();
        }
        onPopulate();
    }

    @Override
    protected void unbind() {
        super.unbind();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    public void setItemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
    }

    protected void initialise() {
        // Instance retention is turned off, so the fragment is rebuilt from its arguments after a
        // configuration change.
        setRetainInstance(false);
        imageLoader = new ImageLoader(this);

        // Each lookup only runs when its value was not set through the public setters.
        retrieveItemSummaryFromArgs();
        retrieveListItemConfigHelperFromArgs();

        listTitle = FragmentUtils.getStringArg(this, ARG_LIST_ITEM_TITLE);
        itemPosition = FragmentUtils.getIntArg(this, ARG_LIST_ITEM_POSITION);
        itemCount = FragmentUtils.getIntArg(this, ARG_LIST_ITEM_COUNT);
    }

    protected void retrieveItemSummaryFromArgs() {
        if (itemSummary == null) {
            // The argument holds only the id; the full summary comes from the shared item model.
            String itemId = FragmentUtils.getStringArg(this, ARG_LIST_ITEM_ID);
            itemSummary = itemActions.getItemModel().getItem(itemId);
        }
    }

    protected void retrieveListItemConfigHelperFromArgs() {
        if (listItemConfigHelper == null) {
            // The stored template string chooses which config helper the item model returns.
            String listItemImageType = FragmentUtils.getStringArg(this, ARG_PAGE_ENTRY_TEMPLATE);
            listItemConfigHelper = itemActions.getItemModel().getItemConfigHelper(listItemImageType);
        }
    }

    protected void trackItemClickedEvent() {
        // The analytics event combines the item position from the UI helper with the helper's
        // page, page entry and item list; listItemConfigHelper is dereferenced, so it must be set
        // by then.
        contentActions.getAnalyticsService().trackItemClickedEvent(getClickedItemAnalyticsUiHelper(),
                AnalyticsPageModel.create(listItemConfigHelper.getPage(), contentActions.getPageActions()),
                listItemConfigHelper.getPageEntry(), itemSummary, listItemConfigHelper.getItemList());

    }

    protected BaseClickedItemUiHelper getClickedItemAnalyticsUiHelper() {
        // Subclasses may override this to report a different clicked-item helper; the default one
        // carries itemPosition.
        return new ClickedItemUiHelper(requireContext(), itemPosition);
    }

    /**
     * Called from onCreateView with the view the superclass built.
     */
    protected abstract void setupLayout(@NonNull View layout);

    /**
     * Not called anywhere in this class.
     */
    protected abstract void setupCustomProperties();

    /**
     * Called last in onViewCreated, after itemSummary and the argument fields are ready.
     */
    protected abstract void onPopulate();
}
