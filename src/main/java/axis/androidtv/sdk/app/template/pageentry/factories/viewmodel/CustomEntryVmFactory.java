/*
 * Builds view models for custom page entries (X4 rows, input rows, a vertical grid and DRX11 web
 * entries) and gives each list-based one a layout config made from the caller's Context resources.
 * Each public getter builds a fresh ListConfigHelper through the private helpers and passes it
 * with the page, the entry and the injected dependencies into the view model's constructor. There
 * are two config styles: the standard one takes a column count from resources and sizes items from
 * grid margins and gutters, while the continuous one uses a fixed featured-detail layout and sizes
 * items from list margins and a span count. The only state is the two injected dependencies, so
 * the getters can be called in any order.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel.InputsViewModel;
import axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel.X4ViewModel;
import axis.androidtv.sdk.app.template.pageentry.webview.viewmodel.DRX11EntryViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomEntryVmFactory {

    /**
     * Passed to every X4ViewModel built here; getDRX11EntryVm takes its own ContentActions
     * instead.
     */
    private final ContentActions contentActions;
    /**
     * Used only by DRX11EntryViewModel.
     */
    private final OpenLiveForChannelUseCase openLiveForChannelUseCase;

    @Inject
    public CustomEntryVmFactory(ContentActions contentActions, OpenLiveForChannelUseCase openLiveForChannelUseCase) {
        this.contentActions = contentActions;
        this.openLiveForChannelUseCase = openLiveForChannelUseCase;
    }

    /**
     * Resources are read from the given context on each call, so every view model gets its own
     * config object.
     */
    public X4ViewModel getX4EntryVm(Page page, PageEntry pageEntry, Context context) {
        return new X4ViewModel(contentActions, page, pageEntry, createX4RowConfig(context));
    }

    public InputsViewModel getInputsVm(Page page, PageEntry pageEntry, Context context) {
        return new InputsViewModel(page, pageEntry, createInputsRowConfig(context));
    }

    public X4ViewModel getAtvGridVm(Page page, PageEntry pageEntry, Context context) {

        // Starts from the continuous row config, with both the span and the item width taken from
        // cs_2_span_count, and then reshapes it into a grid.
        ListConfigHelper config = getContinuousRowConfig(context, AppImageType.fromString("tile"), R.integer.cs_2_span_count);
        // These four overrides turn the row into a vertical, unsnapped, unretained list whose
        // adapter can be updated; any other getter's config keeps its defaults.
        config.setHorizontal(false);
        config.setSnapped(false);
        config.setRetained(false);
        config.setAdapterUpdatable(true);
        return new X4ViewModel(contentActions, page, pageEntry, config);
    }

    /**
     * Uses the contentActions argument, which hides the field of the same name, so the view model
     * gets whatever instance the caller passes.
     */
    public DRX11EntryViewModel getDRX11EntryVm(Page page, PageEntry pageEntry, ContentActions contentActions, AxisHttpClient axisHttpClient) {
        return new DRX11EntryViewModel(page, pageEntry, contentActions, openLiveForChannelUseCase, axisHttpClient);
    }
    // helpers
    private ListConfigHelper createX4RowConfig(Context context) {

        // X4 rows use tile images in list_item with column_count_t1 columns; the row span comes
        // from standard_span_count.
        ListItemConfigHelper itemConfig = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.list_item, R.integer.column_count_t1);
        return new ListConfigHelper(itemConfig, UiUtils.getIntegerRes(context, R.integer.standard_span_count));
    }

    private ListItemConfigHelper getStandardItemConfig(Context context, ImageType imageType, int listItemLayout, int columnCount) {

        // columnCount is a resource id resolved here; the width is then computed from that
        // resolved value together with the grid offset margin, the number of grid columns and the
        // gutter size.
        ListItemConfigHelper itemConfig = new ListItemConfigHelper(listItemLayout, imageType, UiUtils.getIntegerRes(context, columnCount));
        itemConfig.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidth(context, R.dimen.grid_offset_margin_size, R.integer.num_of_grid_columns, R.dimen.grid_gutter_size, itemConfig.getItemColumns()));
        return itemConfig;
    }

    private ListConfigHelper createInputsRowConfig(Context context) {

        // Same as the X4 config except for square images and the input_list_item layout.
        ListItemConfigHelper itemConfig = getStandardItemConfig(context, AppImageType.fromString("square"), R.layout.input_list_item, R.integer.column_count_t1);
        return new ListConfigHelper(itemConfig, UiUtils.getIntegerRes(context, R.integer.standard_span_count));
    }

    private ListConfigHelper getContinuousRowConfig(Context context, ImageType imageType, int spanCount) {

        // The same resource id is resolved here for the list span and again inside
        // getContinuousItemConfig for the item width, so both use one value.
        int span = UiUtils.getIntegerRes(context, spanCount);
        ListItemConfigHelper itemConfig = getContinuousItemConfig(context, imageType, spanCount);
        return new ListConfigHelper(itemConfig, span);
    }

    private ListItemConfigHelper getContinuousItemConfig(Context context, ImageType imageType, int gridItems) {

        // Column count is 0 because the width below is set straight from the span count, not from
        // columns.
        ListItemConfigHelper itemConfig = new ListItemConfigHelper(R.layout.list_featured_detail_item, imageType, 0);
        itemConfig.setScrollTag(R.string.tag_default_scroll, 150);
        // Width is computed from the list margin, the per-item padding and the resolved span
        // count.
        itemConfig.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidth(context, R.dimen.margin_cs_list, R.dimen.margin_cs_list_item_padding, UiUtils.getIntegerRes(context, gridItems)));
        return itemConfig;
    }
}
