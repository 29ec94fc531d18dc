package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;

import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Row of a profile's own list (U1-U4). The list is loaded from the profile when the row is bound
 * and again whenever the profile changes; a row for a signed-out user collapses.
 */
public class UserEntryViewHolder extends ListEntryViewHolder {

    protected final UserEntryViewModel userEntryViewModel;
    private boolean isListeningToProfile;

    public UserEntryViewHolder(View view, UserEntryViewModel userEntryViewModel, int rowResId) {
        super(view, userEntryViewModel.getListEntryViewModel(), rowResId);
        this.userEntryViewModel = userEntryViewModel;
    }

    @Override
    protected boolean validateRowEntry() {
        return userEntryViewModel.isRowEntryValid();
    }

    @Override
    protected void prePopulate() {
        loadUserList();
        if (!isListeningToProfile && disposable != null) {
            isListeningToProfile = true;
            disposable.add(userEntryViewModel.getProfileUpdates()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> loadUserList(),
                            throwable -> AxisLogger.instance().e("Profile updates failed", throwable)));
        }
    }

    /**
     * Reloads the list and rebuilds the row's adapter with it; on error the row keeps its items.
     */
    protected void loadUserList() {
        if (disposable == null) {
            populate();
            return;
        }
        disposable.add(userEntryViewModel.loadUserList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemList -> onUserListLoaded(), throwable -> {
                    AxisLogger.instance().e("User list not loaded", throwable);
                    populate();
                }));
    }

    protected void onUserListLoaded() {
        listEntryItemAdapter = null;
        populate();
    }
}
