/*
 * Sets up a season list in which seasons are chosen through a dialog instead of only through tabs.
 * A click opens a SeasonSelectorFragment holding the sorted seasons, with the current position
 * read from the selector layout's tag; choosing a season updates the selector label, moves the
 * pager to that position and closes the dialog. After default focus is processed, the label is set
 * from defaultFocusPosition, and a season detail page also focuses the selector.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.content.Context;
import android.view.View;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;

public class D2ViewPagerVh extends EpisodesViewPagerVh {

    /**
     * Keeps the most recently shown dialog so the selection listener can dismiss it; each click
     * replaces it with a new instance.
     */
    private SeasonSelectorFragment seasonSelectorFragment;

    public D2ViewPagerVh(View itemView, EpisodesListEntryViewModel episodesViewModel) {
        super(itemView, episodesViewModel);
    }

    @Override
    protected void defineLayout(Context context) {
        // Super runs first so seasonTabLayout exists before a tag is stored on it.
        super.defineLayout(context);
        seasonTabLayout.setTag(R.string.key_reset_child_focus, Integer.valueOf(-1));
    }

    /**
     * Returns true so the shared view-holder code takes its season-selector path for this holder.
     */
    @Override
    protected boolean isSeasonSelector() {
        return true;
    }

    @Override
    protected View.OnClickListener getOnClickListener() {
        return v -> {
            // The current position comes from the selector layout's tag via toString and
            // Integer.valueOf; the tag must be a whole-number string, otherwise this throws when
            // clicked.
            seasonSelectorFragment = SeasonSelectorFragment.newInstance(episodesViewModel.getSortedSeasons(),
                    episodesViewModel.getSeasonImageType(), episodesViewModel.getTitle(),
                    Integer.valueOf(seasonSelectorLayout.getTag().toString()));
            seasonSelectorFragment.setOnSeasonSelectedListener(onSeasonSelectedListener);
            seasonSelectorFragment.show(pageFragment.requireFragmentManager(), "");
        };
    }

    /**
     * Order matters: the label and the pager change before the dialog closes, and all three use
     * the same position, for example 2 selects the third entry of getSortedSeasons.
     */
    private Action1<Integer> onSeasonSelectedListener = position -> {
        updateSelector(position);
        setCurrentItem(position);
        seasonSelectorFragment.dismiss();
    };

    @Override
    protected void processDefaultFocus() {
        super.processDefaultFocus();

        // Both the page helper and its focus data must be present; otherwise the label keeps its
        // current text.
        if (getPageHelper() != null && getPageHelper().isFocusDataValid()) {

            if (getPageHelper().isSeasonDetailPage()) {
                seasonSelectorLayout.requestFocus();
            }

            updateSelector(defaultFocusPosition);
        }
    }

    /**
     * Position indexes getSortedSeasons, so it must be from 0 to size minus 1; for position 0 the
     * label is format_season_prefix filled with the first sorted season's season number.
     */
    private void updateSelector(int position) {
        ItemSummary season = episodesViewModel.getSortedSeasons().get(position);
        seasonSelectorTxt.setText(itemView.getContext().getString(R.string.format_season_prefix, season.getSeasonNumber()));
    }
}
