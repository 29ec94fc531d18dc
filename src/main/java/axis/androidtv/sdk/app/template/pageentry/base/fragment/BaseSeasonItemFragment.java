/*
 * Base fragment for a season's episode list. onCreate first runs initialise, which reads the
 * season id and row properties from the arguments and throws if the id is missing. It then reads
 * the focused season and episode from the DefaultFocusManager singleton and starts the injected
 * SeasonItemViewModel with the arguments, the computed item width, and the page and page entry.
 * The page and page entry reach the view model only if setPage and setPageEntry are called before
 * onCreate. onDestroy clears the view model.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import butterknife.BindView;
import butterknife.Unbinder;

import javax.inject.Inject;

public abstract class BaseSeasonItemFragment extends BaseFragment {

    protected Unbinder unbinder;

    public static final String ARG_ITEM_ID = "season_id";
    public static final String ARG_DEFAULT_EPISODE_LIST_ID = "default_episode_list_id";
    public static final String ARG_ROW_PROPERTIES_KEY = "row_properties_key";
    public static final String ARG_PAGE_PATH = "page_path";
    public static final String ARG_NEXT_FOCUS_UP_KEY = "next_focus_up_key";
    public static final String ARG_ENTRY_POSITION = "entry_position";

    /**
     * -1 until onCreate copies the values from DefaultFocusManager.
     */
    protected int focusSeason = -1;
    protected int focusEpisode = -1;

    protected String itemId;
    /**
     * Set only when a row properties key was passed; otherwise it stays null.
     */
    protected PageEntryProperties properties;

    protected Page page;
    protected PageEntry pageEntry;

    /**
     * Filled by the generated view binding, which requires this id in the layout.
     */
    @BindView(R.id.txt_season_description)
    protected TextView txtSeasonDescription;

    @Inject
    protected SeasonItemViewModel seasonItemViewModel;
    /**
     * Package-private, so the generated injector in this package can assign it.
     */
    @Inject
    ListActions listActions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialise must run before the view model starts, because it checks for the season id
        // and throws if it is missing.
        initialise();
        focusSeason = DefaultFocusManager.getInstance().getFocusSeason();
        focusEpisode = DefaultFocusManager.getInstance().getFocusEpisode();

        // The argument values are passed as is; getItemWidth needs a context, which requireContext
        // provides once the fragment is attached.
        seasonItemViewModel.init(FragmentUtils.getStringArg(this, ARG_ITEM_ID),
                FragmentUtils.getStringArg(this, ARG_DEFAULT_EPISODE_LIST_ID),
                FragmentUtils.getStringArg(this, ARG_ROW_PROPERTIES_KEY),
                getItemWidth(),
                FragmentUtils.getStringArg(this, ARG_PAGE_PATH),
                FragmentUtils.getIntArg(this, ARG_ENTRY_POSITION),
                page,
                pageEntry);
    }

    @Override
    protected void unbind() {
        super.unbind();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void initialise() {
        // Instance retention is turned off, so the fragment rebuilds its state from its arguments.
        setRetainInstance(false);

        itemId = FragmentUtils.getStringArg(this, ARG_ITEM_ID);
        String propertiesId = FragmentUtils.getStringArg(this, ARG_ROW_PROPERTIES_KEY);

        // Looks up the entry properties only when StringUtils.isNull reports a key; this happens
        // before the id check below.
        if (!StringUtils.isNull(propertiesId)) {
            properties = listActions.getListModel().getEntryProperties(propertiesId);
        }

        // Fails fast, so the view model is never started without a season id.
        if (StringUtils.isNull(itemId)) {
            throw new IllegalStateException("onCreate: seasonDetail id is invalid");
        }
    }

    protected int getItemWidth() {
        // The subclass returns an integer resource id, which is then read as the actual column
        // count.
        int columnCount = getListItemColumnCount();
        int columnCountInt = UiUtils.getIntegerRes(requireContext(), columnCount);
        // The width comes from the grid column count, the gutter size and the base item width
        // resource, for the resolved column count.
        return PageUiUtils.getCalculatedItemWidth(
                requireContext(),
                R.dimen.width_zero_item,
                R.integer.num_of_grid_columns,
                R.dimen.size_grid_gutter,
                columnCountInt);
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setPageEntry(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after the superclass teardown so the view model drops its state with the fragment.
        seasonItemViewModel.clear();
    }

    /**
     * Not called anywhere in this class.
     */
    protected abstract View getContainerLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void populate();

    public abstract int getListItemColumnCount();
}
