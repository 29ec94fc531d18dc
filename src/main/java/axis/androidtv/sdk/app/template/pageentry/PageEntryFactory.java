/*
 * Turns a page entry into the view holder that draws its row, choosing by the entry's template
 * string. The constructor first has the application's component inject the shared helpers, then
 * builds the row factories on top of contentActions. createPageEntryViewHolder checks the
 * page-bottom template, then switches on the app's template enum. Each case either builds a view
 * holder directly or delegates to one of the row factories. Templates the app enum does not handle
 * fall through to createSportsViewHolder, which switches again on the SDK's template enum. A row
 * whose template matches neither lands on a default view holder, so every entry gets a view
 * holder.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.templates.pageentry.RowType;
import axis.android.sdk.client.templates.pageentry.hero.viewmodel.H10ViewModel;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.Ah3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.SignOutViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ImageEntryVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ItemDetailVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.ListVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewholder.UserEntryVhFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ItemDetailVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.UserEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H10ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.HeroCarouselViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D2ViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder.LhViewHolder;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.viewholder.CustomJumpToViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.PageBottomViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.Pr1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.webview.viewholder.DRX11ViewHolder;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;

import javax.inject.Inject;

/**
 * Builds the row view holder of a page entry from its template: list rows (standard, double,
 * branded, continuous, watched, linear), image and editorial rows, the item detail rows (hero,
 * episodes, trailers, credits, facts), account rows, list headers, ad rows and the page's bottom
 * row. The actions and helpers it needs are injected from the app's component when it is made.
 */
public class PageEntryFactory extends BasePageEntryFactory {

    /**
     * Shared by every view model factory built in the constructor and handed straight to several
     * view holders below.
     */
    @Inject
    ContentActions contentActions;
    @Inject
    ChainplayService chainplayService;
    @Inject
    LargeListMapper largeListMapper;
    /**
     * Used only by createSportsViewHolder, for C1 rows.
     */
    @Inject
    C1LegacyViewHolderFactory c1Factory;
    /**
     * Used only by createSportsViewHolder, for ST1 and DRST1 rows.
     */
    @Inject
    ST1LegacyViewHolderFactory st1Factory;
    @Inject
    OpenDetailsUseCase openDetailsUseCase;
    @Inject
    FeaturesChecker featuresChecker;
    /**
     * Passed only to the DRX11 row's view model.
     */
    @Inject
    AxisHttpClient axisHttpClient;
    /**
     * Passed only to CustomEntryVmFactory.
     */
    @Inject
    OpenLiveForChannelUseCase openLiveForChannelUseCase;

    /**
     * Built once per PageEntryFactory and reused for every row it creates; each wraps its own view
     * model factory over the same contentActions.
     */
    private final ListVhFactory listVhFactory;
    private final ImageEntryVhFactory imageEntryVhFactory;
    private final ItemDetailVhFactory itemDetailVhFactory;
    private final UserEntryVhFactory userEntryVhFactory;
    private final CustomEntryVmFactory customEntryVmFactory;

    /**
     * requireActivity throws if the fragment is not attached, so this factory can only be made
     * once the fragment has its activity.
     */
    public PageEntryFactory(Fragment fragment) {
        super(fragment);
        ((MainApplication) fragment.requireActivity().getApplication()).getMainComponent().inject(this);
        // The injected fields are null until the inject(this) call above runs, so every factory
        // here must be built after it.
        listVhFactory = new ListVhFactory(new ListEntryVmFactory(contentActions));
        imageEntryVhFactory = new ImageEntryVhFactory(new ImageEntryVmFactory(contentActions),
                contentActions.getPageActions(), contentActions.getAnalyticsService());
        itemDetailVhFactory = new ItemDetailVhFactory(new ItemDetailVmFactory(contentActions), contentActions);
        userEntryVhFactory = new UserEntryVhFactory(new UserEntryVmFactory(contentActions));
        customEntryVmFactory = new CustomEntryVmFactory(contentActions, openLiveForChannelUseCase);
    }

    /**
     * Returns a view holder for every entry: the page-bottom template, a case of the app template
     * enum, or the sports fallback.
     */
    @Override
    protected BasePageEntryViewHolder createPageEntryViewHolder(View view, PageEntry pageEntry, Page page) {
        // The old page fragment ends its pages with a row of this template.
        if (PageFragment.PAGE_BOTTOM.equals(pageEntry.getTemplate())) {
            // Checked on the raw template string before the enum lookup, so it also covers pages
            // whose template string matches PageFragment's constant.
            return new PageBottomViewHolder(view, pageFragment, R.layout.item_detail_page_footer);
        }
        PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (template) {
            case H1:
            case H2:
            case H6:
            case DRH_6:
                // Hero carousels get their list view model straight from a fresh
                // ListEntryVmFactory with the HERO_CAROUSAL row type, then a view holder built
                // here with its layout.
                return new HeroCarouselViewHolder(view, new ListEntryVmFactory(contentActions)
                        .getListEntryVm(view.getContext(), page, pageEntry, RowType.HERO_CAROUSAL), R.layout.h_row_view_holder);
            case H5:
                return new H5ViewHolder(view, new ListEntryVmFactory(contentActions)
                        .getListEntryVm(view.getContext(), page, pageEntry, RowType.HERO_CAROUSAL), R.layout.h5_view_holder);
            case H7:
                return listVhFactory.createH7EntryVh(view, page, pageEntry);
            case H10:
                // H10 takes the SDK's H10ViewModel, built from the page, the entry and
                // contentActions.
                return new H10ViewHolder(view, new H10ViewModel(page, pageEntry, contentActions), R.layout.h10_viewholder_layout);
            case H9:
            case ED1:
                return imageEntryVhFactory.createImageEntryVh(view, page, pageEntry);
            case PR1:
                // PR1 reuses the image entry view model and also gets the page navigator, which
                // the view holder uses to follow the entry's link.
                return new Pr1ViewHolder(view, new ImageEntryVmFactory(contentActions).getImageEntryVm(page, pageEntry),
                        contentActions.getPageNavigator(), R.layout.pr1_view_holder);

            // All these templates draw a single-height list row with the same view holder, told
            // apart only by their layouts and data.
            case S1:
            case S2:
            case D5:
            case D6:
            case D7:
            case B1:
            case B2:
            case TL1:
            case T1:
            case T_1_TA:
            case T2:
            case P1:
            case P2:
            case SEARCH_PLAYABLE:
            case SEARCH_SERIES:
                return listVhFactory.createListEntryVh(view, page, pageEntry, RowType.STANDARD);
            // Double-height list rows.
            case S3:
            case B3:
            case T3:
            case T4:
                return listVhFactory.createListEntryVh(view, page, pageEntry, RowType.DOUBLE);
            // Branded list rows.
            case SB1:
            case SB2:
            case SB3:
            case SB4:
            case PB1:
            case PB2:
            case PB3:
            case PB4:
            case T5:
            case TB1:
            case TB2:
            case TB3:
            case TB4:
            case DRTB_4:
                return listVhFactory.createListEntryVh(view, page, pageEntry, RowType.BRANDED);
            // The next few templates each get their own factory method instead of a row type.
            case TX1:
                return listVhFactory.createTx1EntryVh(view, page, pageEntry);
            case CS1:
            case CS2:
            case CS3:
            case CS4:
            case CS5:
                return listVhFactory.createCsEntryVh(view, page, pageEntry);
            case WATCH_HISTORY:
                return listVhFactory.createWatchedEntryVh(view, page, pageEntry);
            case EPG3:
                return listVhFactory.createEpg3Vh(view, page, pageEntry);
            case CH2:
            case CHD2:
                return listVhFactory.createCh2Vh(view, page, pageEntry);

            // Both detail hero templates go through the item detail factory, which picks the view
            // holder.
            case DH1:
            case DH2:
                return itemDetailVhFactory.getDetailHeroVh(view, page, pageEntry);
            // D1 and D3 share one episodes view holder, each with a new episodes view model for
            // this page and entry.
            case D1:
            case D3:
                return new EpisodesVh(view, new EpisodesListEntryViewModel(page, pageEntry, contentActions));
            // D2 shows the same episodes view model in a pager.
            case D2:
                return new D2ViewPagerVh(view, new EpisodesListEntryViewModel(page, pageEntry, contentActions));
            case D4:
                return listVhFactory.createD4EntryVh(view, page, pageEntry);
            case D8:
                return listVhFactory.createD8EntryVh(view, page, pageEntry);
            case D9:
                return itemDetailVhFactory.getD9EntryVh(view, page, pageEntry);
            case D10:
                return itemDetailVhFactory.getD10EntryVh(view, page, pageEntry);

            // User rows and account headers are built by the user entry factory.
            case U1:
            case U2:
            case U3:
            case U4:
                return userEntryVhFactory.createUserEntryVh(view, page, pageEntry);
            case AH1:
            case AH2:
                return userEntryVhFactory.createAccountHeaderVh(view, page, pageEntry);
            case AH3:
                // AH3 and the sign-out row need contentActions but no entry view model.
                return new Ah3ViewHolder(view, contentActions, R.layout.ah3_view_holder);
            case DRU2:
                return userEntryVhFactory.createDRU2EntryVh(view, page, pageEntry);
            case A1:
                // A1 takes the raw entry, with no view model or contentActions.
                return new A1ViewHolder(view, pageEntry, R.layout.a1_view_holder);
            case A4:
                return new A4ViewHolder(view, contentActions, pageEntry, R.layout.a4_view_holder);
            case A5:
                return new A5ViewHolder(view, contentActions, pageEntry, R.layout.a5_view_holder);
            case SIGN_OUT:
                return new SignOutViewHolder(view, contentActions, R.layout.sign_out_view_holder);

            // List header rows get a standard list entry view model.
            case LH1:
            case LH2:
            case LH3:
                return new LhViewHolder(view, new ListEntryViewModel(page, pageEntry, contentActions), R.layout.lh_view_holder);
            // Gets the page fragment, which the jump row needs in order to act on the page it sits
            // on.
            case CUSTOM_JUMP_TO:
                return new CustomJumpToViewHolder(view, pageFragment, page, pageEntry, R.layout.h_text_view_holder);
            // DRX11 takes a custom view model that also receives the HTTP client.
            case DRX11:
                return new DRX11ViewHolder(view,
                        customEntryVmFactory.getDRX11EntryVm(page, pageEntry, contentActions, axisHttpClient),
                        R.layout.drx11_view_holder);
            // Reached when the enum lookup yields PAGE_BOTTOM; the string check at the top of this
            // method returns earlier for the same template string.
            case PAGE_BOTTOM:
                return new PageBottomViewHolder(view, pageFragment, R.layout.item_detail_page_footer);
            // Any app template without a case here, including a template string the app enum does
            // not name, goes to the sports switch.
            default:
                return createSportsViewHolder(view, pageEntry, page);
        }
    }

    /**
     * Sports rows (C1, ST1, DRST1) are named by the SDK's templates only; any other template without a
     * TV row takes no room on the page.
     */
    private BasePageEntryViewHolder createSportsViewHolder(View view, PageEntry pageEntry, Page page) {
        // Fully qualified because this SDK enum shares its simple name with the app's
        // PageEntryTemplate used in createPageEntryViewHolder.
        switch (axis.android.sdk.client.ui.pageentry.PageEntryTemplate.fromString(pageEntry.getTemplate())) {
            case C1:
                // The sports factories get the page fragment so their rows can work with the page
                // they are shown on.
                return c1Factory.createViewHolder(view, page, pageEntry, pageFragment);
            case ST1:
                return st1Factory.createViewHolder(view, page, pageEntry, pageFragment);
            case DRST1:
                return st1Factory.createDRST1ViewHolder(view, page, pageEntry, pageFragment);
            default:
                return new DRDefaultViewHolder(view, pageFragment, page, pageEntry);
        }
    }
}
