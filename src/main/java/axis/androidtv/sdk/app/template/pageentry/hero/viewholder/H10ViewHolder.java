/*
 * Binds a heading row from its view model and offers a jump list of the page's other titled
 * entries. bindPageEntry sets the texts, one gravity for both lines taken from the horizontal
 * alignment, and the optional colour. getJumpTargets collects the indexes of titled entries other
 * than this row's own, showJumpToDialog lists them under a header, and scrollPageTo smooth-scrolls
 * the page's list to the chosen index. The index into the view model's entries is used directly as
 * the list position.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.templates.pageentry.hero.viewmodel.H10ViewModel;
import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * H10 heading row: heading and sub-heading in the entry's alignment and colour, and a "jump to"
 * button listing the page's titled rows; choosing one scrolls the page to it.
 */
public class H10ViewHolder extends BasePageEntryViewHolder {

    private static final String JUMP_TO_TAG = "h10_jump_to";

    @BindView(R.id.txt_heading)
    TextView txtHeading;
    @BindView(R.id.txt_sub_heading)
    TextView txtSubHeading;
    @BindView(R.id.sub_category_nav)
    TextView jumpTo;

    private final H10ViewModel h10ViewModel;

    public H10ViewHolder(View itemView, H10ViewModel h10ViewModel, int layoutResId) {
        super(itemView);
        this.h10ViewModel = h10ViewModel;
        addView(layoutResId);
        // Must run after addView, since the bound views are looked up under itemView's last child.
        ButterKnife.bind(this, ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1));
        // Set once here, so the button keeps its listener across rebinds; the targets are
        // recomputed at each click.
        jumpTo.setOnClickListener(v -> showJumpToDialog());
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        UiUtils.setTextWithVisibility(txtHeading, h10ViewModel.getHeading());
        UiUtils.setTextWithVisibility(txtSubHeading, h10ViewModel.getSubHeading());
        // CENTER maps to CENTER_HORIZONTAL, RIGHT to END, and any other value, including null, to
        // START.
        int gravity = h10ViewModel.getTextHorizontalAlignment() == PropertyValue.CENTER ? Gravity.CENTER_HORIZONTAL
                : h10ViewModel.getTextHorizontalAlignment() == PropertyValue.RIGHT ? Gravity.END : Gravity.START;
        txtHeading.setGravity(gravity);
        txtSubHeading.setGravity(gravity);
        ColorProperty textColor = h10ViewModel.getTextColorProperty();
        // With no colour property, or an empty colour string, both texts keep their current
        // colour.
        if (textColor != null && !StringUtils.isNullOrEmpty(textColor.getColor())) {
            PageUiUtils.INSTANCE.setTextColorPropertySafe(txtHeading, textColor);
            PageUiUtils.INSTANCE.setTextColorPropertySafe(txtSubHeading, textColor);
        }
        jumpTo.setText(R.string.rows1_jump_to);
        // Shown only with at least two targets. For example, entries [this row, A titled, B
        // untitled] give targets [1], so the button stays hidden.
        jumpTo.setVisibility(getJumpTargets().size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }

    /**
     * Page rows (with their adapter positions) that have a title.
     */
    private List<Integer> getJumpTargets() {
        List<Integer> positions = new ArrayList<>();
        List<PageEntry> entries = h10ViewModel.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            // Entries are compared by identity, so only this row's own entry object is left out;
            // untitled entries are skipped.
            if (!StringUtils.isNullOrEmpty(entries.get(i).getTitle()) && entries.get(i) != h10ViewModel.getPageEntry()) {
                positions.add(i);
            }
        }
        return positions;
    }

    private void showJumpToDialog() {
        List<Integer> targets = getJumpTargets();
        List<PageEntry> dialogEntries = new ArrayList<>();
        PageEntry header = new PageEntry();
        // The header entry takes the button's text, so the dialog opens under the jump label.
        header.setTitle(jumpTo.getText().toString());
        dialogEntries.add(header);
        for (int position : targets) {
            dialogEntries.add(h10ViewModel.getEntries().get(position));
        }
        CustomDialogFragment dialog = CustomDialogFragment.newInstance(dialogEntries);
        // Dialog rows start at index 1, after the header.
        dialog.setListener(index -> scrollPageTo(targets.get(index - 1)));
        dialog.show(pageFragment.getParentFragmentManager(), JUMP_TO_TAG);
    }

    private void scrollPageTo(int position) {
        // If the fragment has no view, or rv_list is not a RecyclerView, the choice is ignored.
        View pageList = pageFragment.getView() != null ? pageFragment.getView().findViewById(R.id.rv_list) : null;
        if (pageList instanceof RecyclerView) {
            ((RecyclerView) pageList).smoothScrollToPosition(position);
        }
    }
}
