/*
 * Shows a series' seasons on a TV item-detail page as a row of season tabs or, in subclasses whose
 * isSeasonSelector returns true, a single selector button, above a pager that cannot be swiped and
 * holds one page per season. defineLayout inflates the layout, looks up the tab row, selector and
 * scroll view, and picks which control is visible. bindPageEntry then rebuilds the tabs or the
 * selector label. populate creates the SeasonsPagerAdapter once and selects the model's season.
 * processDefaultFocus moves focus only when the page helper has valid focus data, while
 * setCurrentItem keeps the pager page, focused tab, selector tag and tab text styles in step.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageHelper;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseSeasonViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.SeasonsPagerAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;

import java.text.MessageFormat;

public class EpisodesViewPagerVh extends BaseSeasonViewPagerVh implements PageEntrySetup<ItemDetailViewModel> {

    /**
     * Smallest season count for tab mode; with 2 or more seasons and no selector, populate hands
     * the adapter the tab item id and setSeasonTabSelection syncs the tabs.
     */
    private static final int SEASONS_MIN_SIZE_PAGING = 2;

    /**
     * Index of the season to focus; processDefaultFocus reads it from the view model, and
     * setSeasonTabFocus uses it as a child index of the tab row.
     */
    protected int defaultFocusPosition;

    private static final int SCROLL_BY_OFFSET = -100;

    protected CustomLinerLayout seasonTabLayout;
    protected CustomLinerLayout seasonSelectorLayout;
    protected TextView seasonSelectorTxt;
    protected RelativeLayout mainLayout;
    protected HorizontalScrollView seasonScrollView;

    protected EpisodesListEntryViewModel episodesViewModel;

    public EpisodesViewPagerVh(View itemView, EpisodesListEntryViewModel episodesListEntryViewModel) {
        super(itemView);
        this.episodesViewModel = episodesListEntryViewModel;

        registerViewItems();
    }

    /**
     * Besides switching the pager in the base class, this marks the tab at this index as focused,
     * stores the index as the selector layout's tag for bindPageEntry to read back, and restyles
     * the tab texts so only this index uses the selected appearance.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        seasonTabLayout.setFocusedView(item);
        seasonSelectorLayout.setTag(item);
        setupSeasonTabTextColor(item);
    }

    @Override
    protected void defineLayout(Context context) {
        // Inflated without a parent and then added to itemView, so itemView must be a ViewGroup;
        // setupLayout finds its views through itemView, so it has to run after addView.
        mainLayout = (RelativeLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.episodes_list_entry_view_holder,
                null, false);
        ((ViewGroup) itemView).addView(mainLayout);
        setupLayout();
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        // A null season list hides the selector and skips populate and focus handling, since both
        // read the seasons.
        if (episodesViewModel.getSeasons() != null) {
            if (isSeasonSelector()) {
                // The selector tag holds the current season index, set by setSelectionController
                // or setCurrentItem; with tag 2 the label shows the third sorted season's number.
                int currentPosition = Integer.valueOf(seasonSelectorLayout.getTag().toString());
                seasonSelectorTxt.setText(itemView.getContext().getString(R.string.format_season_prefix, episodesViewModel.getSortedSeasons().get(currentPosition).getSeasonNumber()));
            } else {
                // The tab row is cleared and rebuilt on every bind.
                setupSeasonLayout();
            }
            populate();
            processDefaultFocus();
        } else {
            seasonSelectorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initialise(ItemDetailViewModel viewModel) {
        // not required
    }

    @Override
    public void registerViewItems() {
        // Hands the base class a fresh runtime view id, which does not collide with resource ids.
        addView(View.generateViewId());
    }

    @Override
    public void populate() {
        // Reuses the adapter already on the pager, so the adapter and its season pages are built
        // only on the first populate, and later binds only redo the selection.
        baseSeasonItemAdapter = (BaseSeasonItemAdapter) viewPager.getAdapter();
        if (baseSeasonItemAdapter == null) {
            int seasonItemViewId;
            // With 3 seasons and no selector, the adapter gets the tab item id; with 1 season, or
            // in selector mode, it gets the watch button id when the description is null or empty
            // and the synopsis id otherwise, the same choice getSeasonItemLayout makes for
            // next-focus-up.
            if (episodesViewModel.getSeasons().getSize() >= SEASONS_MIN_SIZE_PAGING && !isSeasonSelector()) {
                seasonItemViewId = R.id.season_tab_item_layout;
            } else {
                seasonItemViewId = StringUtils.isNullOrEmpty(episodesViewModel.getDescription()) ? R.id.btn_item_detail_watch
                        : R.id.txt_dh_synopsis;
            }

            baseSeasonItemAdapter = new SeasonsPagerAdapter(pageFragment.getFragmentManager(),
                    episodesViewModel.createSeasonPager(itemView.getContext()),
                    PageEntryTemplate.fromString(episodesViewModel.getTemplate()), seasonItemViewId,
                    episodesViewModel.getPage(), episodesViewModel.getPageEntry());

            viewPager.setAdapter(baseSeasonItemAdapter);
        }

        // Selects by the model's season id when one is set, else falls back to the item's own id.
        if (episodesViewModel.getSeason() != null) {
            setSeasonTabSelection(episodesViewModel.getSeason().getId());
        } else {
            setSeasonTabSelection(episodesViewModel.getItem().getId());
        }
    }

    /**
     * Linear search for the first page whose adapter id equals seasonId; a null id or no match
     * leaves the pager unchanged.
     */
    protected void setSeasonTabSelection(String seasonId) {
        if (seasonId == null) {
            return;
        }

        for (int pos = 0; pos < baseSeasonItemAdapter.getCount(); pos++) {
            if (seasonId.equals(baseSeasonItemAdapter.getItemId(pos))) {
                // Jumps without animation; the tab state is synced only when the tab row is in
                // use.
                viewPager.setCurrentItem(pos, false);
                if (episodesViewModel.getSeasons().getSize() >= SEASONS_MIN_SIZE_PAGING && !isSeasonSelector()) {
                    setCurrentItem(pos);
                }
                break;
            }
        }
    }

    protected View.OnClickListener getOnClickListener() {
        return v -> {
        };
    }

    /**
     * With 0 or 1 season both controls are hidden and the tag is set to 0, so reading the tag
     * later yields index 0; with more seasons, selector mode shows the selector at index 0 and tab
     * mode shows the scrolling tab row.
     */
    protected void setSelectionController() {
        int seasonsSize = episodesViewModel.getSeasons().getItems().size();
        if (seasonsSize <= 1) {
            seasonScrollView.setVisibility(View.GONE);
            seasonSelectorLayout.setVisibility(View.GONE);
            seasonSelectorLayout.setTag(0);
        } else {
            if (isSeasonSelector()) {
                seasonScrollView.setVisibility(View.GONE);
                seasonSelectorLayout.setVisibility(View.VISIBLE);
                seasonSelectorLayout.setTag(0);
            } else {
                seasonScrollView.setVisibility(View.VISIBLE);
                seasonSelectorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subclasses override this to return true and use the selector button instead of the tab row.
     */
    protected boolean isSeasonSelector() {
        return false;
    }

    @Override
    public void unbind() {
        //not required
    }

    /**
     * Returns null when the fragment is not an ItemDetailFragment, which turns off default focus
     * handling.
     */
    protected ItemDetailPageHelper getPageHelper() {
        if (pageFragment instanceof ItemDetailFragment) {
            return ((ItemDetailFragment) pageFragment).getPageHelper();
        } else {
            return null;
        }
    }

    protected void processDefaultFocus() {
        // Nothing happens unless the page helper exists and reports valid focus data.
        if (getPageHelper() != null && getPageHelper().isFocusDataValid()) {
            defaultFocusPosition = episodesViewModel.getFocusSeasonPosition();

            if (isSeasonSelector()) {
                setCurrentItem(defaultFocusPosition);
                DefaultFocusManager.getInstance().setFocus(episodesViewModel.getSeasonNumber(),
                        episodesViewModel.getEpisodeNumber());
            } else {
                ItemDetailType itemDetailType = ItemDetailType.fromString(episodesViewModel.getPageKey());
                // A season detail page only focuses its tab; an episode detail page first switches
                // the pager to that season, focuses the tab and passes the season and episode
                // numbers to DefaultFocusManager; other page types leave focus alone.
                switch (itemDetailType) {
                    case SEASON_DETAIL:
                        setSeasonTabFocus();
                        break;
                    case EPISODE_DETAIL:
                        setCurrentItem(defaultFocusPosition);
                        setSeasonTabFocus();
                        DefaultFocusManager.getInstance().setFocus(episodesViewModel.getSeasonNumber(),
                                episodesViewModel.getEpisodeNumber());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void setupLayout() {
        seasonTabLayout = itemView.findViewById(R.id.seasons_tab_layout);
        seasonTabLayout.setTag(R.string.key_reset_child_focus, R.string.key_reset_child_focus);
        // Direction and gravity follow RTL, so in right-to-left locales the tabs start from the
        // end edge; the cast requires the tab row's parent to be a FrameLayout.
        seasonTabLayout.setLayoutDirection(UiUtils.isRtl(itemView.getContext()) ? View.LAYOUT_DIRECTION_RTL
                : View.LAYOUT_DIRECTION_LTR);
        FrameLayout.LayoutParams seasonsTabLayoutParams = (FrameLayout.LayoutParams) seasonTabLayout.getLayoutParams();
        seasonsTabLayoutParams.gravity = UiUtils.isRtl(itemView.getContext()) ? Gravity.END
                : Gravity.START;

        seasonSelectorLayout = itemView.findViewById(R.id.season_selector_btn_layout);
        seasonSelectorLayout.setTag(R.string.tag_default_scroll, 300);
        seasonSelectorTxt = itemView.findViewById(R.id.season_selector_txt);
        ImageView arrowDownImage = itemView.findViewById(R.id.arrow_down);
        seasonScrollView = itemView.findViewById(R.id.season_scroll_view);

        seasonSelectorLayout.setOnClickListener(getOnClickListener());
        seasonSelectorLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                seasonSelectorTxt.setTextColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.colorPrimary));
                arrowDownImage.setImageResource(R.drawable.ic_arrow_down_blue);
                v.findViewById(R.id.season_selector_btn).setBackground(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.bg_btn_dh_main_focused));
            } else {
                seasonSelectorTxt.setTextColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.colorPrimary));
                arrowDownImage.setImageResource(R.drawable.ic_arrow_down_white);
                v.findViewById(R.id.season_selector_btn).setBackground(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.item_detail_btn_normal));
            }
        });

        // These run last because they need the views looked up above.
        setupViewPager();
        setSelectionController();
    }

    private void setupViewPager() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewPager.setLayoutParams(params);
        // Swiping is off, so pages change only through tab focus or clicks, setCurrentItem and
        // setSeasonTabSelection.
        viewPager.setPagingEnabled(false);
    }

    private void setupSeasonLayout() {
        seasonTabLayout.removeAllViews();
        int seasonTabItemHeight = (int) UiUtils.getDimensionRes(itemView.getContext(),
                R.dimen.padding_left_d10_main);
        // A lone season uses its own width resource; otherwise all tabs share one width.
        int seasonTabItemWidth = (int) UiUtils.getDimensionRes(
                itemView.getContext(),
                (episodesViewModel.getSortedSeasons().size() == 1)
                        ? R.dimen.width_d1_season_tab_item_for_1_item
                        : R.dimen.width_d1_season_tab_item);
        for (int i = 0; i < episodesViewModel.getSortedSeasons().size(); i++) {
            ItemSummary season = episodesViewModel.getSortedSeasons().get(i);
            RelativeLayout seasonTabLayout = getSeasonItemLayout(itemView.getContext(), season.getSeasonNumber(), i,
                    seasonTabItemWidth, seasonTabItemHeight);
            seasonTabLayout.setId(View.generateViewId());
            this.seasonTabLayout.addView(seasonTabLayout);
        }
    }

    /**
     * A tab's plain tag holds its index; gaining focus shows the underline and switches the pager,
     * so moving focus across tabs changes season without a click.
     */
    private View.OnFocusChangeListener seasonTabOnFocusChangeListener = (v, hasFocus) -> {
        Integer position = Integer.parseInt(v.getTag().toString());
        if (hasFocus) {
            v.findViewById(R.id.season_tab_item_line).setVisibility(View.VISIBLE);
            setCurrentItem(position);
        } else {
            v.findViewById(R.id.season_tab_item_line).setVisibility(View.GONE);
        }
    };

    private RelativeLayout getSeasonItemLayout(Context context, int seasonNumber, int position, int width, int height) {
        RelativeLayout seasonTabLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.season_tab_item_layout, null);
        seasonTabLayout.setOnFocusChangeListener(seasonTabOnFocusChangeListener);
        // A click also selects the tab, and the first tab additionally resets the scroll view to
        // offset 0,0.
        seasonTabLayout.setOnClickListener(v -> {
            setCurrentItem(position);
            if (position == 0) {
                seasonScrollView.scrollTo(0, 0);
            }
        });
        // The plain tag is the index the focus listener parses; the keyed tag is stored separately
        // and does not overwrite it.
        seasonTabLayout.setTag(position);
        seasonTabLayout.setTag(R.string.tag_default_scroll, 300);
        // Pressing up from a tab goes to the synopsis, or to the watch button when the description
        // is null or empty.
        seasonTabLayout.setNextFocusUpId(StringUtils.isNullOrEmpty(episodesViewModel.getDescription())
                ? R.id.btn_item_detail_watch
                : R.id.txt_dh_synopsis);
        LinearLayout.LayoutParams seasonTabParams = new LinearLayout.LayoutParams(width, height);
        seasonTabLayout.setLayoutParams(seasonTabParams);
        TextView seasonTabTxt = seasonTabLayout.findViewById(R.id.season_tab_item_txt);
        // Label is the season prefix, a space and the number; passing the number as a String keeps
        // MessageFormat from grouping digits, so 1000 stays "1000" rather than "1,000". The label
        // also serves as the content description.
        String seasonTxt = MessageFormat.format("{0} {1}", UiUtils.getStringRes(itemView.getContext(), R.string.txt_season_prefix),
                String.valueOf(seasonNumber));
        seasonTabTxt.setText(seasonTxt);
        seasonTabLayout.setContentDescription(seasonTxt);
        return seasonTabLayout;
    }

    /**
     * Child index i matches the season index because setupSeasonLayout adds the tabs in sorted
     * order.
     */
    private void setupSeasonTabTextColor(int position) {
        for (int i = 0; i < seasonTabLayout.getChildCount(); i++) {
            View view = seasonTabLayout.getChildAt(i);
            TextView seasonTxt = view.findViewById(R.id.season_tab_item_txt);
            // The one-argument setTextAppearance needs API 23; older versions use the overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                seasonTxt.setTextAppearance(i == position ? R.style.SeasonTabSelectedTextAppearance :
                        R.style.SeasonTabTextAppearance);
            } else {
                seasonTxt.setTextAppearance(itemView.getContext(),
                        i == position ? R.style.SeasonTabSelectedTextAppearance :
                                R.style.SeasonTabTextAppearance);
            }
        }
    }

    private void setSeasonTabFocus() {
        // Needs a tab at defaultFocusPosition, so the tabs must already be built by
        // setupSeasonLayout.
        seasonTabLayout.getChildAt(defaultFocusPosition).requestFocus();
        seasonTabLayout.setFocusedView(defaultFocusPosition);
    }
}
