package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Last row of a page (PAGE_BOTTOM): a "back to top" button that asks the page to scroll back to
 * its first row.
 */
public class PageBottomViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.back_to_top)
    TextView backToTop;

    public PageBottomViewHolder(View itemView, Fragment fragment, int layoutResId) {
        super(itemView, fragment);
        addView(layoutResId);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.back_to_top)
    void scrollToTop() {
        // Both page generations take the same "back_to_top" main action.
        if (pageFragment instanceof PageFragment) {
            ((PageFragment) pageFragment).onMainAction(PageFragment.BACK_TO_TOP);
        } else if (pageFragment instanceof axis.android.sdk.client.page.PageFragment) {
            ((axis.android.sdk.client.page.PageFragment) pageFragment)
                    .onMainAction(axis.android.sdk.client.page.PageFragment.BACK_TO_TOP);
        }
    }

    @Override
    public void unbind() {
        // The button keeps its click binding for the holder's life.
    }
}
