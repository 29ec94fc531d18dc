/*
 * Shows the account page's parental lock row: a switch telling whether a PIN guards playback, a
 * button naming the classification the guard starts from, and a message. The constructor adds the
 * row layout, binds its views and points both the switch area and the button at the change-PIN
 * page. bindPageEntry reads the lock state and the minimum rating from AccountViewModel on every
 * bind. The row never changes these values itself; it only reflects them.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageUrls;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Account row A5, parental lock: whether a PIN guards playback and from which classification.
 * The switch and the classification button open the PIN page, where both are changed.
 */
public class A5ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.btn_parental_lock_classification)
    Button classificationBtn;
    @BindView(R.id.parental_lock_toggle)
    Switch switchLock;
    @BindView(R.id.a5_row_container)
    LinearLayout rowContainer;
    @BindView(R.id.parental_lock_toggle_layout)
    ConstraintLayout toggleLayout;
    @BindView(R.id.txt_row_title)
    TextView rowTitle;
    @BindView(R.id.parental_lock_message_txt)
    TextView parentalLockMsg;

    private final PageEntry pageEntry;
    private final ContentActions contentActions;
    private final AccountViewModel accountViewModel;

    public A5ViewHolder(View itemView, ContentActions contentActions, PageEntry pageEntry, int layoutResId) {
        super(itemView);
        this.pageEntry = pageEntry;
        this.contentActions = contentActions;
        this.accountViewModel = new AccountViewModel(contentActions);
        addView(layoutResId);
        // Views are bound from itemView's last child, which is expected to be the layout addView
        // just added, so this line must stay after addView.
        ButterKnife.bind(this, ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1));
        // The switch cannot be clicked, so its checked state only ever comes from the bind; the
        // focusable toggleLayout around it takes the focus and the click instead.
        switchLock.setClickable(false);
        toggleLayout.setFocusable(true);
        toggleLayout.setOnClickListener(v -> openPinPage());
        classificationBtn.setOnClickListener(v -> openPinPage());
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        UiUtils.setTextWithVisibility(rowTitle, pageEntry.getTitle());
        boolean isLocked = accountViewModel.isPinEnabled();
        switchLock.setChecked(isLocked);
        // The config may hold no classification for the stored minimum rating, so the result is
        // null-checked.
        Classification classification = contentActions.getConfigActions().getConfigModel()
                .getClassification(accountViewModel.getMinRatingPlaybackGuard());
        String classificationName = classification != null ? classification.getName() : null;
        // When the lock is off, the button is hidden, but its text is still set so it is ready if
        // a later bind shows it.
        classificationBtn.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        // If no classification name is found, the button falls back to the "any rating" string.
        classificationBtn.setText(classificationName != null ? classificationName
                : itemView.getContext().getString(R.string.txt_max_rating_any));
        // The message needs both conditions: locked with "PG" shows the message filled with "PG";
        // locked with no classification shows the "any" button but hides the message; unlocked
        // hides both.
        if (isLocked && classificationName != null) {
            UiUtils.setTextWithVisibility(parentalLockMsg,
                    itemView.getContext().getString(R.string.rows1_parental_lock_message, classificationName));
        } else {
            parentalLockMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }

    private void openPinPage() {
        contentActions.getPageNavigator().changePage(Screen.forPath(PageUrls.PAGE_ACCOUNT_CHANGE_PIN));
    }
}
