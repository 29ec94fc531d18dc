package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;

/**
 * Account header row (AH1, AH2): the current profile's name, a "switch profile" button and the
 * header's user list. The populate listener is told once, when the list has first been shown.
 */
public class AccountHeaderViewHolder extends UserEntryViewHolder {

    private final AccountHeaderViewModel accountHeaderViewModel;
    private final TextView txtProfileName;
    private final View btnSwitchProfile;
    private Action populateListener;
    private boolean isPopulated;

    public AccountHeaderViewHolder(View view, AccountHeaderViewModel accountHeaderViewModel, int rowResId) {
        super(view, accountHeaderViewModel, rowResId);
        this.accountHeaderViewModel = accountHeaderViewModel;
        txtProfileName = itemView.findViewById(R.id.txt_profile_name);
        btnSwitchProfile = itemView.findViewById(R.id.btn_switch_profile);
        btnSwitchProfile.setOnClickListener(v -> accountHeaderViewModel.openProfileSelection());
    }

    /**
     * Called once the header has shown its list; a header already shown calls it at once.
     */
    public void setPopulateListener(Action populateListener) {
        this.populateListener = populateListener;
        if (isPopulated) {
            notifyPopulated();
        }
    }

    @Override
    protected void prePopulate() {
        UiUtils.setTextWithVisibility(txtProfileName, accountHeaderViewModel.getProfileName());
        super.prePopulate();
    }

    @Override
    protected void onUserListLoaded() {
        super.onUserListLoaded();
        UiUtils.setTextWithVisibility(txtProfileName, accountHeaderViewModel.getProfileName());
        if (!isPopulated) {
            isPopulated = true;
            notifyPopulated();
        }
    }

    @Override
    public void handleBackToTop() {
        btnSwitchProfile.requestFocus();
    }

    private void notifyPopulated() {
        if (populateListener != null) {
            Action listener = populateListener;
            populateListener = null;
            listener.call();
        }
    }
}
