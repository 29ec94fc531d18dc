/*
 * Builds the view models for user list rows on account pages, all from one ContentActions held for
 * the factory's life. The three public builders share one path: getUserListEntryVm makes a
 * ListEntryViewModel of RowType.USER and sets its paging params, then each builder wraps it with a
 * fresh AccountViewModel and a PlaybackHelper from PlayerUtil. They differ only in the outer view
 * model type and in how much of ContentActions it receives.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.android.sdk.client.templates.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.dr.template.pageentry.account.DRU2EntryViewModel;

public class UserEntryVmFactory {
    /**
     * Shared by every view model this factory builds and by the ListEntryVmFactory made for each
     * list.
     */
    private final ContentActions contentActions;

    public UserEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public UserEntryViewModel getUserEntryVm(Context context, Page page, PageEntry pageEntry) {
        ListEntryViewModel listEntryViewModel = getUserListEntryVm(context, page, pageEntry);

        AccountViewModel accountViewModel = new AccountViewModel(contentActions);

        PlaybackHelper playbackHelper = PlayerUtil.createPlaybackHelper(context, contentActions);
        return new UserEntryViewModel(listEntryViewModel, accountViewModel, playbackHelper, contentActions);
    }

    public AccountHeaderViewModel getAccountHeaderVm(Context context, Page page, PageEntry pageEntry) {
        ListEntryViewModel listEntryViewModel = getUserListEntryVm(context, page, pageEntry);

        AccountViewModel accountViewModel = new AccountViewModel(contentActions);

        // AccountHeaderViewModel takes ContentActions before the PlaybackHelper, the reverse of
        // the order UserEntryViewModel uses.
        return new AccountHeaderViewModel(listEntryViewModel, accountViewModel, contentActions, PlayerUtil.createPlaybackHelper(context, contentActions));
    }

    public DRU2EntryViewModel getDRU2EntryVm(Context context, Page page, PageEntry pageEntry) {
        ListEntryViewModel listEntryViewModel = getUserListEntryVm(context, page, pageEntry);
        AccountViewModel accountViewModel = new AccountViewModel(contentActions);
        PlaybackHelper playbackHelper = PlayerUtil.createPlaybackHelper(context, contentActions);
        // Unlike the other two builders, this one passes only the page and profile actions rather
        // than the whole ContentActions.
        return new DRU2EntryViewModel(listEntryViewModel, accountViewModel, playbackHelper,
                contentActions.getPageActions(), contentActions.getProfileActions());
    }

    /**
     * The tiles page through the list with these params; they also make the tiles show their
     * watched progress.
     */
    private ListEntryViewModel getUserListEntryVm(Context context, Page page, PageEntry pageEntry) {
        // A new ListEntryVmFactory is made on each call, so nothing is cached between rows.
        ListEntryViewModel listEntryViewModel = new ListEntryVmFactory(contentActions).getListEntryVm(context, page, pageEntry, RowType.USER);
        // Replaces whatever params the list factory set with defaults built from 1 and
        // UserEntryViewModel.DEFAULT_PAGE_SIZE, so all three row types page the same way.
        listEntryViewModel.getListItemConfigHelper().setListParams(listEntryViewModel.getDefaultListParams(1, UserEntryViewModel.DEFAULT_PAGE_SIZE));
        return listEntryViewModel;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }
}
