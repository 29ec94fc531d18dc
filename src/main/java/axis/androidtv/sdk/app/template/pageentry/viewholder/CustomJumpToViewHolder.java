/*
 * Shows a jump-to label and lets the user pick another titled row of the page to scroll to.
 * bindPageEntry sets the label and hides it when getJumpTargets finds nothing. A click rebuilds
 * the same target list and shows it in a CustomDialogFragment under a header entry. It then maps
 * the chosen index back to a page position for scrollPageTo. The targets are recomputed on each
 * bind and each click, so they follow the page's current entries.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * "Jump to" row (CustomJumpTo): a focusable label, the entry's title, that lists the page's other
 * titled rows; choosing one scrolls the page to it. Without other titled rows the label is hidden.
 */
public class CustomJumpToViewHolder extends BasePageEntryViewHolder {

    private static final String JUMP_TO_TAG = "custom_jump_to";

    @BindView(R.id.sub_category_nav)
    TextView jumpTo;

    private final Page page;
    private final PageEntry pageEntry;

    public CustomJumpToViewHolder(View itemView, Fragment fragment, Page page, PageEntry pageEntry, int layoutResId) {
        super(itemView, fragment);
        this.page = page;
        this.pageEntry = pageEntry;
        addView(layoutResId);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // An entry without a title falls back to the jump-to string resource.
        jumpTo.setText(StringUtils.isNullOrEmpty(pageEntry.getTitle())
                ? getString(R.string.rows1_jump_to) : pageEntry.getTitle());
        jumpTo.setFocusable(true);
        jumpTo.setVisibility(getJumpTargets().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.sub_category_nav)
    void onJumpToClick() {
        List<Integer> targets = getJumpTargets();
        List<PageEntry> dialogEntries = new ArrayList<>();
        // A bare PageEntry holding only the label's current text goes first in the dialog as its
        // header.
        PageEntry header = new PageEntry();
        header.setTitle(jumpTo.getText().toString());
        dialogEntries.add(header);
        for (int position : targets) {
            dialogEntries.add(page.getEntries().get(position));
        }
        // Dialog entries follow the order of targets. For example, targets [2, 5] give the rows
        // header, entry 2 and entry 5, and choosing index 2 scrolls to targets.get(1) = 5.
        CustomDialogFragment dialog = CustomDialogFragment.newInstance(dialogEntries);
        // Dialog rows start at index 1, after the header.
        dialog.setListener(index -> scrollPageTo(targets.get(index - 1)));
        dialog.show(pageFragment.getParentFragmentManager(), JUMP_TO_TAG);
    }

    /**
     * Positions of the page's rows that have a title, this row excepted.
     */
    private List<Integer> getJumpTargets() {
        List<Integer> positions = new ArrayList<>();
        List<PageEntry> entries = page.getEntries();
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                // Entries are compared by reference, so only this exact row object is left out.
                if (entries.get(i) != pageEntry && !StringUtils.isNullOrEmpty(entries.get(i).getTitle())) {
                    positions.add(i);
                }
            }
        }
        return positions;
    }

    private void scrollPageTo(int position) {
        // The entry index is used directly as the adapter position in the page list with id
        // rv_list. With no fragment view, or no RecyclerView there, nothing scrolls.
        View pageList = pageFragment.getView() != null ? pageFragment.getView().findViewById(R.id.rv_list) : null;
        if (pageList instanceof RecyclerView) {
            ((RecyclerView) pageList).smoothScrollToPosition(position);
        }
    }

    @Override
    public void unbind() {
        // The label keeps its click binding for the holder's life.
    }
}
