/*
 * Shows the account header row AH3, with the current profile's name and a button that opens
 * profile switching. The constructor adds the row layout and view-binds it. bindPageEntry fills
 * the name, marks the row populated and fires the pending populate listener. A listener is called
 * at most once: it is called when the row is next bound, or at once if the row has already been
 * bound.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.databinding.Ah3ViewHolderBinding;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

/**
 * Account header row AH3: the current profile's name and a "switch profile" button, without a
 * list. The populate listener is told once the row has been bound.
 */
public class Ah3ViewHolder extends BasePageEntryViewHolder {

    private final AccountViewModel accountViewModel;
    private final ContentActions contentActions;
    private final Ah3ViewHolderBinding binding;
    private Action populateListener;
    private boolean isPopulated;

    public Ah3ViewHolder(View itemView, ContentActions contentActions, int layoutResId) {
        super(itemView);
        this.contentActions = contentActions;
        this.accountViewModel = new AccountViewModel(contentActions);
        addView(layoutResId);
        ViewGroup root = (ViewGroup) itemView;
        // The binding uses itemView's last child, which is expected to be the layout addView just
        // appended, so it must come after addView.
        binding = Ah3ViewHolderBinding.bind(root.getChildAt(root.getChildCount() - 1));
        binding.btnSwitchProfile.setOnClickListener(v ->
                this.contentActions.getPageNavigator().changePage(Screen.forPageKey(PageKey.SWITCH_PROFILES)));
    }

    /**
     * Called once the row has been bound; a row already bound calls it at once.
     */
    public void setPopulateListener(Action populateListener) {
        // A listener set after any bind is called straight away, since isPopulated stays true
        // across later binds.
        this.populateListener = populateListener;
        if (isPopulated) {
            notifyPopulated();
        }
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        UiUtils.setTextWithVisibility(binding.txtProfileName, accountViewModel.getProfileUserName());
        // Setting the flag before notifying means a listener that sets a new listener gets that
        // one called at once too.
        isPopulated = true;
        notifyPopulated();
    }

    @Override
    public void handleBackToTop() {
        // Going back to the top of the page puts focus on the switch-profile button.
        binding.btnSwitchProfile.requestFocus();
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }

    private void notifyPopulated() {
        if (populateListener != null) {
            Action listener = populateListener;
            // The field is cleared before the call, so a later bind or a re-entrant call cannot
            // run the same listener twice.
            populateListener = null;
            listener.call();
        }
    }
}
