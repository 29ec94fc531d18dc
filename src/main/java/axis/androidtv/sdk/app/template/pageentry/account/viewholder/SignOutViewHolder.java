/*
 * Shows the sign-out row of the account page; it is visible only to an authorised user. The
 * constructor adds the layout, binds it and wires the click. signOut asks the server to sign out,
 * then on the main thread clears the local session and moves to the landing page. A failed request
 * is only logged, and the user stays signed in on this page.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sign-out row at the bottom of the account page: a click signs the user out and returns to the
 * landing page.
 */
public class SignOutViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.sign_out_layout)
    CustomRelativeLayout bottomLayout;

    private final ContentActions contentActions;

    public SignOutViewHolder(View itemView, ContentActions contentActions, int layoutResId) {
        super(itemView);
        this.contentActions = contentActions;
        addView(layoutResId);
        // Views are bound from itemView's last child, the layout added on the previous line, so
        // the order of these two calls matters.
        ButterKnife.bind(this, ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1));
        bottomLayout.setFocusable(true);
        bottomLayout.setOnClickListener(v -> signOut());
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // Visibility is checked again on every bind, so the row collapses after the user is no
        // longer authorised.
        bottomLayout.setVisibility(contentActions.getAccountActions().isAuthorized() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleBackToTop() {
        bottomLayout.requestFocus();
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }

    private void signOut() {
        // Without the inherited disposable container, no request is started, so every sign-out
        // subscription is held in that container.
        if (disposable == null) {
            return;
        }
        disposable.add(contentActions.getAccountActions().signOutByUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            // The server call leaves the local session: it is cleared here, and SIGN_OUT restarts the app.
                            contentActions.getAccountActions().handleSignOut(false);
                            // Navigation happens only after the local session has been cleared.
                            contentActions.getPageNavigator().changeToLandingPage();
                        },
                        throwable -> AxisLogger.instance().e("Sign out failed", throwable)));
    }
}
