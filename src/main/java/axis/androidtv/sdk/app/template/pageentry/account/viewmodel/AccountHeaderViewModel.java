package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.Screen;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * View model of an account header row (AH1, AH2): the current profile's name, a way to switch
 * profile, and the header's user list (see {@link UserEntryViewModel}).
 */
public class AccountHeaderViewModel extends UserEntryViewModel {

    private final ContentActions contentActions;

    public AccountHeaderViewModel(ListEntryViewModel listEntryViewModel, AccountViewModel accountViewModel,
                                  ContentActions contentActions, PlaybackHelper playbackHelper) {
        super(listEntryViewModel, accountViewModel, playbackHelper, contentActions);
        this.contentActions = contentActions;
    }

    public String getProfileName() {
        return getAccountViewModel().getProfileUserName();
    }

    public void openProfileSelection() {
        contentActions.getPageNavigator().changePage(Screen.forPageKey(PageKey.SWITCH_PROFILES));
    }
}
