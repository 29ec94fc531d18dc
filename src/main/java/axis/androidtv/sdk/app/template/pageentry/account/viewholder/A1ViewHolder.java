/*
 * Shows an account row: the entry's title and its text, each through
 * UiUtils.setTextWithVisibility. It then gives the row container one content description that
 * joins the two texts.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Account row A1: the row title and the text telling where the account details are managed
 * (the entry's text, typically the web address).
 */
public class A1ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.a1_row_container)
    View rowLayout;
    @BindView(R.id.txt_row_title)
    TextView txtRowTitle;
    @BindView(R.id.account_detail_web_url)
    TextView accountDetailUrl;

    private final PageEntry pageEntry;

    /**
     * The layout is added to itemView and bound by ButterKnife here, once per holder;
     * bindPageEntry() only fills in text.
     */
    public A1ViewHolder(View itemView, PageEntry pageEntry, int layoutResId) {
        super(itemView);
        this.pageEntry = pageEntry;
        addView(layoutResId);
        // Binds against itemView's last child, where the layout just added by addView is expected
        // to be.
        ButterKnife.bind(this, ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1));
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        UiUtils.setTextWithVisibility(txtRowTitle, pageEntry.getTitle());
        UiUtils.setTextWithVisibility(accountDetailUrl, pageEntry.getText());
        // Built from what the two views now hold, so both texts are read out as one item with a
        // space between them.
        rowLayout.setContentDescription(String.format("%s %s", txtRowTitle.getText(), accountDetailUrl.getText()));
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }
}
