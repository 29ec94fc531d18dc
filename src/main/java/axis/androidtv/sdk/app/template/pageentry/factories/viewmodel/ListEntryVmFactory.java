/*
 * Builds the list view models for page entries and the layout configuration each one needs. A page
 * entry's template string is parsed into a PageEntryTemplate, then a family-specific create method
 * picks an image type, an item layout resource and a column-count resource for it.
 * getStandardItemConfig and getContinuousItemConfig turn those resource ids into a
 * ListItemConfigHelper with a computed item width, and the row-level helpers wrap that in a
 * ListConfigHelper, usually with a span count. The view-model getters hand that config, plus the
 * single ContentActions given at construction, to the matching view model. Each create method
 * throws IllegalStateException for templates outside its family, so callers must pair the row type
 * or getter with a template of the right family.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.android.sdk.client.templates.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.channel.viewmodel.DRCHD3ViewModel;
import axis.androidtv.sdk.app.template.pageentry.channel.viewmodel.DREPG5ViewModel;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ListEntryVmFactory {

    /**
     * Shared by every view model this factory builds; getCs5ImageType also reads the app config
     * through it to map item types to image types.
     */
    private final ContentActions contentActions;

    public ListEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * @noinspection ConstantConditions
     */
    public ListEntryViewModel getListEntryVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        ListConfigHelper listConfigHelper;
        // The template is parsed from the entry, but the row type alone chooses which family
        // method runs, and STANDARD, CUSTOM and USER share the standard configs. If the template
        // is not in that family, for example a DOUBLE row whose template is T1,
        // createStandardDoubleRowConfig throws IllegalStateException rather than falling back.
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());

        switch (rowType) {
            case STANDARD:
            case CUSTOM:
            case USER:
                listConfigHelper = createStandardRowConfig(context, pageEntryTemplate);
                break;
            case DOUBLE:
                listConfigHelper = createStandardDoubleRowConfig(context, pageEntryTemplate);
                break;
            case BRANDED:
                listConfigHelper = createBrandedRowConfig(context, pageEntryTemplate);
                break;
            case HERO_CAROUSAL:
                listConfigHelper = getHeroCarousalRowConfig(context, pageEntryTemplate);
                break;
            default:
                // Row types not listed here, such as continuous or watched rows, are built through
                // their own getters instead of this method.
                throw new IllegalStateException(MessageFormat.format("{0} Not supported", rowType));
        }
        // A new playback helper is created from the same ContentActions for each view model built
        // here.
        return new ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions,
                PlayerUtil.createPlaybackHelper(context, contentActions));

    }
    /**
     * @noinspection SwitchStatementWithoutDefaultBranch
     */
    public ListConfigHelper createStandardRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        // Each case chooses image type, item layout and width-column resource; cases that pass no
        // layout get R.layout.list_item through the three-argument getStandardItemConfig. The
        // width argument is a resource id that is read as an integer later, not a column count
        // itself.
        ListItemConfigHelper itemConfigHelper;
        switch (pageEntryTemplate) {
            case S1:
            case D7:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("square"), R.integer.column_count_s1);
                break;
            case D4:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t2);
                break;
            case D5:
            case SEARCH_PLAYABLE:
            case SEARCH_SERIES:
            case T_1_TA:
            case T1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.list_item_with_metadata, R.integer.column_count_t1);
                break;
            case D6:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.integer.column_count_p1);
                break;
            case B1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("block"), R.integer.column_count_b1);
                break;
            case B2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("block"), R.integer.column_count_b2);
                break;
            case TL1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tall"), R.integer.column_count_tl1);
                break;
            case TX1:
                // TX1 sets only a layout, so no image type or calculated width is set on this
                // helper.
                itemConfigHelper = new ListItemConfigHelper(R.layout.text_link_item);
                break;
            case S2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("square"), R.integer.column_count_s2);
                break;
            case T2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.list_item_with_metadata, R.integer.column_count_t2);
                break;
            case P1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.list_item_with_metadata, R.integer.column_count_p1);
                break;
            case P2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.list_item_with_metadata, R.integer.column_count_p2);
                break;
            case U1:
            case AH1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.u_row_list_item, R.integer.column_count_p1);
                break;
            case DRU2:
            case U2:
            case AH2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.u_row_list_item, R.integer.column_count_t1);
                break;
            case U3:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("block"), R.layout.u_row_list_item, R.integer.column_count_b1);
                break;
            case U4:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("square"), R.layout.u_row_list_item, R.integer.column_count_s1);
                break;
            case H7:
                // H7 gets a bare helper with no layout, image type or width.
                itemConfigHelper = new ListItemConfigHelper();
                break;
            case DREPG5:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.drepg5_list_item, R.integer.column_count_t2);
                break;
            case DRCHD3:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.drchd3_list_item, R.integer.column_count_t1);
                break;
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a standard list entry template", pageEntryTemplate));
        }
        // Every standard template, whatever its item width, shares the standard_span_count
        // resource as the row's span count.
        return getStandardRowConfig(context, itemConfigHelper, R.integer.standard_span_count);
    }

    /**
     * @noinspection SwitchStatementWithoutDefaultBranch
     */
    public ListConfigHelper createStandardDoubleRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {

        // Same as the standard row, but items use list_item_double_row through
        // getStandardDoubleItemConfig and the row uses standard_double_span_count.
        ListItemConfigHelper itemConfigHelper;
        switch (pageEntryTemplate) {
            case S3:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("square"), R.integer.column_count_s1);
                break;
            case B3:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("block"), R.integer.column_count_b1);
                break;
            case T4:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t2);
                break;
            case T3:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t1);
                break;
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a standard double list entry template", pageEntryTemplate));
        }
        return getStandardRowConfig(context, itemConfigHelper, R.integer.standard_double_span_count);
    }

    /**
     * Unlike the other create methods, each case returns directly and picks its own span count:
     * SB4, TB4 and DRTB_4 use branded_double_span_count, T5 and TB1 use
     * standard_double_span_count, and the rest use standard_span_count. Every returned config goes
     * through getBrandedRowConfig, so all are marked pre-paginated.
     */
    public ListConfigHelper createBrandedRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {

        ListItemConfigHelper listItemConfigHelper;
        switch (pageEntryTemplate) {
            case SB1:
            case SB2:
            case SB3:
                // SB1 to SB3 and PB1 add a hero4x3 header whose width is matched to the item's
                // height, with the header flagged as not available.
                listItemConfigHelper = getRowWithHeaderItemConfig(context, AppImageType.fromString("square"), R.integer.column_count_s2,
                        AppImageType.fromString("hero4x3"));
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.standard_span_count);
            case SB4:
                listItemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("square"), R.layout.branded_list_item, R.integer.column_count_sb4);
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.branded_double_span_count);
            case PB1:
                listItemConfigHelper = getRowWithHeaderItemConfig(context, AppImageType.fromString("poster"), R.integer.column_count_p1,
                        AppImageType.fromString("hero4x3"));
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.standard_span_count);
            case PB2:
            case PB3:
                listItemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.branded_list_item, R.integer.column_count_p1);
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.standard_span_count);
            case PB4:
                listItemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.branded_list_item, R.integer.column_count_pb4);
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.standard_span_count);
            case T5:
                // T5 is the only branded case that flags the header as available; its header uses
                // the same tile type as its items, and the height it is sized from is the item
                // height times the integer read from standard_double_span_count.
                listItemConfigHelper = getRowWithHeaderDoubleItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t5,
                        AppImageType.fromString("tile"), R.integer.standard_double_span_count, true);
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.standard_double_span_count);
            case TB1:
                listItemConfigHelper = getRowWithHeaderDoubleItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t1,
                        AppImageType.fromString("hero4x3"), R.integer.standard_double_span_count, false);
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.standard_double_span_count);
            case TB2:
            case TB3:
                // TB2 and TB3 scale the header by standard_span_count rather than the double span
                // count used by TB1 and T5.
                listItemConfigHelper = getRowWithHeaderDoubleItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_tb4,
                        AppImageType.fromString("hero4x3"), R.integer.standard_span_count, false);
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.standard_span_count);
            case TB4:
            case DRTB_4:
                listItemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("wallpaper"), R.layout.branded_list_item_with_metadata, R.integer.column_count_tb4);
                return getBrandedRowConfig(context, listItemConfigHelper, R.integer.branded_double_span_count);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a Branded entry template", pageEntryTemplate));
        }

    }

    /**
     * @noinspection SwitchStatementWithoutDefaultBranch
     */
    public ListConfigHelper createContinuousRowConfig(Context context, PageEntryTemplate pageEntryTemplate, PageEntry pageEntry) {
        // CS1 and CS2 use the layout with metadata, CS3 and CS4 the featured-detail layout; CS5
        // has no fixed image type and is resolved from the entry's item types in getCs5RowConfig,
        // which calls back into this method with one of CS1 to CS4.
        switch (pageEntryTemplate) {
            case CS1:
                return getCSRowConfigWithMetaData(context, AppImageType.fromString("poster"), R.integer.cs_1_span_count);
            case CS2:
                return getCSRowConfigWithMetaData(context, AppImageType.fromString("tile"), R.integer.cs_2_span_count);
            case CS3:
                return getContinuousRowConfig(context, AppImageType.fromString("block"), R.integer.cs_3_span_count);
            case CS4:
                return getContinuousRowConfig(context, AppImageType.fromString("square"), R.integer.cs_4_span_count);
            case CS5:
                return getCs5RowConfig(context, pageEntry);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a continuous list entry template", pageEntryTemplate));
        }
    }

    /**
     * @noinspection SwitchStatementWithoutDefaultBranch
     */
    public ListConfigHelper createWatchedRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        // WATCH_HISTORY is the only accepted template; the page entry is not needed to build this
        // config.
        switch (pageEntryTemplate) {
            case WATCH_HISTORY:
                return getWatchedRowConfig(context, AppImageType.fromString("wallpaper"));
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a watched list entry template", pageEntryTemplate));
        }
    }

    /**
     * Resolves the span-count resource id to an integer and pairs it with the item config;
     * gridContainerColumns must be an R.integer id, not a count.
     */
    public ListConfigHelper getStandardRowConfig(Context context, ListItemConfigHelper listItemConfigHelper, int gridContainerColumns) {

        return new ListConfigHelper(listItemConfigHelper, UiUtils.getIntegerRes(context, gridContainerColumns));
    }

    /**
     * Same as getStandardRowConfig with the pre-paginated flag set; every branded template is
     * built through this.
     */
    public ListConfigHelper getBrandedRowConfig(Context context, ListItemConfigHelper listItemConfigHelper, int gridContainerColumns) {
        ListConfigHelper listConfigHelper = getStandardRowConfig(context, listItemConfigHelper, gridContainerColumns);
        listConfigHelper.setPrePaginated(true);
        return listConfigHelper;
    }

    /**
     * Both widthColumns and the grid values are resource ids. The helper is constructed with the
     * resolved column count, and the item width is then derived from the grid offset margin, the
     * total grid column count, the gutter size and the column count held by the helper.
     */
    public ListItemConfigHelper getStandardItemConfig(Context context, ImageType imageType, int listItemLayoutRes, int widthColumns) {

        ListItemConfigHelper listItemConfigHelper = new ListItemConfigHelper(listItemLayoutRes, imageType, UiUtils.getIntegerRes(context, widthColumns));
        listItemConfigHelper.setCalculatedItemWidth(
                PageUiUtils.getCalculatedItemWidth(context, R.dimen.grid_offset_margin_size, R.integer.num_of_grid_columns, R.dimen.grid_gutter_size,
                        listItemConfigHelper.getItemColumns()));
        return listItemConfigHelper;
    }

    /**
     * Continuous rows are built through this getter rather than getListEntryVm; the CS template
     * comes from the entry itself.
     */
    public CsViewModel getCsListEntryVm(Context context, Page page, PageEntry pageEntry) {
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());

        ListConfigHelper listConfigHelper = createContinuousRowConfig(context, pageEntryTemplate, pageEntry);
        // These four flags are set after the config is built, so they apply to every CS template,
        // including CS5 after it has been mapped onto CS1 to CS4.
        listConfigHelper.setHorizontal(false);
        listConfigHelper.setSnapped(false);
        listConfigHelper.setRetained(false);
        listConfigHelper.setAdapterUpdatable(true);

        return new CsViewModel(page, pageEntry, listConfigHelper, contentActions);

    }

    /**
     * The template is fixed to DRCHD3 regardless of the entry's own template string; this
     * constructor takes contentActions before the config, the reverse of DREPG5ViewModel.
     */
    public DRCHD3ViewModel getDRCHD3ViewHolder(@Nonnull Context context, Page page, PageEntry pageEntry) {
        return new DRCHD3ViewModel(page, pageEntry, contentActions, createStandardRowConfig(context, PageEntryTemplate.DRCHD3));
    }

    /**
     * Fixed to the DREPG5 standard config, so items use drepg5_list_item with the T2 width columns
     * and the standard span count.
     */
    public DREPG5ViewModel getDREPG5ViewModel(@Nonnull Context context, Page page, PageEntry pageEntry) {
        return new DREPG5ViewModel(page, pageEntry, createStandardRowConfig(context, PageEntryTemplate.DREPG5), contentActions);
    }

    /**
     * Only WATCH_HISTORY entries succeed; any other template throws from createWatchedRowConfig
     * before a view model exists.
     */
    public WatchedViewModel getWatchedListEntryVm(Context context, Page page, PageEntry pageEntry) {
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());

        ListConfigHelper listConfigHelper = createWatchedRowConfig(context, pageEntryTemplate);
        // Same flag set as the continuous row, applied after the config is built.
        listConfigHelper.setHorizontal(false);
        listConfigHelper.setSnapped(false);
        listConfigHelper.setRetained(false);
        listConfigHelper.setAdapterUpdatable(true);

        return new WatchedViewModel(page, pageEntry, listConfigHelper, contentActions);

    }

    /**
     * Default item layout for single-row standard items.
     */
    public ListItemConfigHelper getStandardItemConfig(Context context, ImageType imageType, int widthColumns) {
        return getStandardItemConfig(context, imageType, R.layout.list_item, widthColumns);
    }

    /**
     * Double rows differ only in the list_item_double_row layout; the width is computed the same
     * way.
     */
    public ListItemConfigHelper getStandardDoubleItemConfig(Context context, ImageType imageType, int widthColumns) {
        return getStandardItemConfig(context, imageType, R.layout.list_item_double_row, widthColumns);
    }

    /**
     * Builds a standard item and adds a header whose height matches the item's. The item's
     * calculated width is turned into a height with getAspectHeight for imageType, and that height
     * is turned back into a width for headerImageType, so a wider header type comes out wider than
     * the item while both share one height. The header is flagged as not available.
     */
    public ListItemConfigHelper getRowWithHeaderItemConfig(Context context, ImageType imageType, int widthColumns,
                                                           ImageType headerImageType) {
        ListItemConfigHelper configHelper = getStandardItemConfig(context, imageType, widthColumns);
        configHelper.setHeaderImageType(headerImageType);
        configHelper.setHeaderItemAvailable(false);
        configHelper.setCalculatedHeaderItemWidth(
                ImageType.getAspectWidth(headerImageType, ImageType.getAspectHeight(imageType, configHelper.getCalculatedItemWidth())));
        return configHelper;
    }

    /**
     * Hero items take the full screen width, with no layout resource given.
     */
    public ListItemConfigHelper getHeroItemConfig(Context context, ImageType imageType) {
        return new ListItemConfigHelper(imageType, UiUtils.getScreenWidth(context));
    }

    public ListItemConfigHelper getH2ItemConfig(Context context, ImageType imageType) {
        // The margin is cast to int before doubling to cover both sides; with a screen width of
        // 1920 and a margin of 60.7, the view width is 1920 - 60 * 2 = 1800.
        int viewWidth = UiUtils.getScreenWidth(context) - ((int) UiUtils.getDimensionRes(context, R.dimen.margin_h2_view) * 2);
        return new ListItemConfigHelper(imageType, viewWidth);
    }

    public ListItemConfigHelper getH5ItemConfig(Context context, ImageType imageType) {
        // Uses the layout-first constructor, so H5 and DRH_6 items get list_item with the full
        // screen width.
        return new ListItemConfigHelper(R.layout.list_item, UiUtils.getScreenWidth(context), imageType);
    }

    public ListItemConfigHelper getH6ItemConfig(Context context, ImageType imageType) {
        // Same two-sided margin rule as H2, but with the H6 margin resource.
        int viewWidth = UiUtils.getScreenWidth(context) - ((int) UiUtils.getDimensionRes(context, R.dimen.margin_h6_view) * 2);
        return new ListItemConfigHelper(imageType, viewWidth);
    }

    public ListItemConfigHelper getContinuousItemConfig(Context context, ImageType imageType, int resId, int itemLayout) {
        // Item columns are passed as 0 because this width does not come from the grid; it is
        // computed from the CS list margin, the item padding and the span count read from resId,
        // the same resource the callers use as the row's span count, which keeps item width and
        // span in step.
        ListItemConfigHelper itemConfigHelper = new ListItemConfigHelper(itemLayout, imageType, 0);
        itemConfigHelper.setCalculatedItemWidth(
                PageUiUtils.getCalculatedItemWidth(context, R.dimen.margin_cs_list, R.dimen.margin_cs_list_item_padding, UiUtils.getIntegerRes(context, resId)));
        return itemConfigHelper;
    }

    /**
     * Double-row variant of the header config. The item height from getAspectHeight is multiplied
     * by the integer read from resId before being converted to the header's width: with a resolved
     * value of 2, an item height of 100 becomes 200 and the header width is the headerImageType
     * width for a height of 200. The featured-double flag is set whatever isHeaderAvailable is.
     */
    public ListItemConfigHelper getRowWithHeaderDoubleItemConfig(Context context, ImageType imageType, int widthColumns,
                                                                 ImageType headerImageType, int resId, boolean isHeaderAvailable) {
        ListItemConfigHelper configHelper = getStandardDoubleItemConfig(context, imageType, widthColumns);
        configHelper.setHeaderImageType(headerImageType);
        configHelper.setHeaderItemAvailable(isHeaderAvailable);
        int width = ImageType.getAspectHeight(imageType, configHelper.getCalculatedItemWidth());
        width = width * UiUtils.getIntegerRes(context, resId);
        configHelper.setCalculatedHeaderItemWidth(ImageType.getAspectWidth(headerImageType, width));
        configHelper.setFeaturedDouble(true); //forcing for this
        return configHelper;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    private ListConfigHelper getContinuousRowConfig(Context context, ImageType imageType, int resId) {
        // The span count and the item width both come from resId, so they stay consistent.
        int span_count = UiUtils.getIntegerRes(context, resId);
        ListItemConfigHelper itemConfigHelper = getContinuousItemConfig(context, imageType, resId, R.layout.list_featured_detail_item);
        return new ListConfigHelper(itemConfigHelper, span_count);
    }

    private ListConfigHelper getCSRowConfigWithMetaData(Context context, ImageType imageType, int resId) {
        int span_count = UiUtils.getIntegerRes(context, resId);
        // Only the layout differs from getContinuousRowConfig; cs1_tv_list_item_with_metadata is
        // used for CS1 and CS2.
        ListItemConfigHelper itemConfigHelper = getContinuousItemConfig(context, imageType, resId, R.layout.cs1_tv_list_item_with_metadata);
        return new ListConfigHelper(itemConfigHelper, span_count);
    }

    private ListConfigHelper getWatchedRowConfig(Context context, ImageType imageType) {
        // The span count is fixed to the CS2 resource regardless of image type;
        // createWatchedRowConfig only passes the wallpaper type here.
        int span_count = UiUtils.getIntegerRes(context, R.integer.cs_2_span_count);
        ListItemConfigHelper itemConfigHelper = getContinuousItemConfig(context, imageType, R.integer.cs_2_span_count, R.layout.list_item_watched_row);
        return new ListConfigHelper(itemConfigHelper, span_count);
    }


    private ListConfigHelper getCs5RowConfig(Context context, PageEntry pageEntry) {
        String imageTypeStr = getCs5ImageType(pageEntry);
        PageEntryTemplate cs5PageEntryTemplate;

        // A null or empty image type, which getCs5ImageType returns when the entry has no item
        // types or the config has no mapping, falls back to CS1.
        if (imageTypeStr == null || StringUtils.isNull(imageTypeStr)) {
            cs5PageEntryTemplate = PageEntryTemplate.CS1;
        } else {
            // The image type string only selects a CS template; that template's own image type is
            // what gets used, so wallpaper gives CS2 with tile images and hero4x3 gives CS3 with
            // block images. Unknown strings also fall back to CS1.
            switch (imageTypeStr) {
                case "poster":
                    cs5PageEntryTemplate = PageEntryTemplate.CS1;
                    break;
                case "tile":
                case "wallpaper":
                    cs5PageEntryTemplate = PageEntryTemplate.CS2;
                    break;
                case "block":
                case "hero4x3":
                    cs5PageEntryTemplate = PageEntryTemplate.CS3;
                    break;
                case "custom":
                case "square":
                    cs5PageEntryTemplate = PageEntryTemplate.CS4;
                    break;
                default:
                    cs5PageEntryTemplate = PageEntryTemplate.CS1;
                    break;
            }
        }

        // The mapped template is never CS5, so this call back into createContinuousRowConfig ends
        // after one step.
        return createContinuousRowConfig(context, cs5PageEntryTemplate, pageEntry);

    }

    private String getCs5ImageType(PageEntry cs5PageEntry) {
        // Only the first item type of the entry's list is looked at; any others are ignored.
        List<ItemList.ItemTypesEnum> itemTypes = cs5PageEntry.getList().getItemTypes();
        String key = null;
        if (itemTypes != null && !itemTypes.isEmpty()) {
            ItemList.ItemTypesEnum firstItemType = itemTypes.get(0);

            Map<String, String> itemImageTypes;
            AppConfigGeneral appConfigGeneral = contentActions.getConfigActions().getConfigModel().getGeneral();
            // The config map is keyed by the enum's toString value; a null anywhere along this
            // chain leaves the result null.
            if (appConfigGeneral != null && (itemImageTypes = appConfigGeneral.getItemImageTypes()) != null && firstItemType != null && itemImageTypes != null) {
                key = itemImageTypes.get(firstItemType.toString());
            }
        }
        return key;
    }

    /**
     * @noinspection SwitchStatementWithoutDefaultBranch
     */
    public ListConfigHelper getHeroCarousalRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        // Hero carousel rows get a ListConfigHelper with no span count, and each case sets the
        // item width from the screen width rather than from the grid.
        ListItemConfigHelper listItemConfigHelper;
        switch (pageEntryTemplate) {
            case H1:
                listItemConfigHelper = getHeroItemConfig(context, AppImageType.fromString("hero3x1"));
                break;
            case H2:
                listItemConfigHelper = getH2ItemConfig(context, AppImageType.fromString("hero3x1"));
                break;
            case DRH_6:
            case H5:
                // DRH_6 shares the H5 config.
                listItemConfigHelper = getH5ItemConfig(context, AppImageType.fromString("wallpaper"));
                break;
            case H6:
                listItemConfigHelper = getH6ItemConfig(context, AppImageType.fromString("tile"));
                break;
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a Hero Carousal entry template", pageEntryTemplate));
        }
        return new ListConfigHelper(listItemConfigHelper);
    }

    public Epg3EntryViewModel getEpg3EntryVm(Context context, Page page, PageEntry pageEntry) {
        // EPG3 and CH2 rows use the same tile item with linear_list_item_with_progress and the T1
        // width columns, and their row configs carry no span count.
        return new Epg3EntryViewModel(page, pageEntry, getLinearRowConfig(context), contentActions);
    }

    public Ch2EntryViewModel getCh2EntryVm(Context context, Page page, PageEntry pageEntry) {
        return new Ch2EntryViewModel(page, pageEntry, getCh2RowConfig(context), contentActions);
    }


    private ListConfigHelper getLinearRowConfig(Context context) {
        // The image type comes from ImageType.fromString here, not AppImageType.fromString as in
        // the other configs.
        ListItemConfigHelper itemConfigHelper = getLinearRowItemConfig(context, ImageType.fromString("tile"));
        return new ListConfigHelper(itemConfigHelper);
    }

    private ListItemConfigHelper getLinearRowItemConfig(Context context, ImageType imageType) {
        return getStandardItemConfig(context, imageType, R.layout.linear_list_item_with_progress, R.integer.column_count_t1);
    }


    private ListConfigHelper getCh2RowConfig(Context context) {
        ListItemConfigHelper itemConfigHelper = getCh2RowItemConfig(context, ImageType.fromString("tile"));
        return new ListConfigHelper(itemConfigHelper);
    }

    private ListItemConfigHelper getCh2RowItemConfig(Context context, ImageType imageType) {
        // Gives the same result as getLinearRowItemConfig, as a separate method for the CH2 row.
        return getStandardItemConfig(context, imageType, R.layout.linear_list_item_with_progress, R.integer.column_count_t1);
    }

}
