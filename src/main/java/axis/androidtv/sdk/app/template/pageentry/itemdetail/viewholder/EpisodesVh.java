package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;

/**
 * Episodes row (D1, D3) of a show, season or episode page as the row factory builds it: the
 * season tabs over a pager of season episode lists.
 */
public class EpisodesVh extends EpisodesViewPagerVh {

    public EpisodesVh(View itemView, EpisodesListEntryViewModel episodesListEntryViewModel) {
        super(itemView, episodesListEntryViewModel);
    }
}
