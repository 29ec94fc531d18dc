/*
 * Binds a text-only hero row and a jump list of the list's items. bindPageEntry shows the row
 * title, falling back to the list title, along with the description. The jump button shows only
 * when the current list size is above zero. showJumpToDialog builds a header plus one title-only
 * entry per item, and openItem passes the chosen item to the view model's click handler unless its
 * path is the current page path. setPageActions must be called for that path check to apply.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.HTextViewHolderBinding;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * H7 text hero row: the list's title and description, and a "jump to" button listing the list's
 * items; choosing one opens it (unless it is the page already shown).
 */
public class H7ViewHolder extends BasePageEntryViewHolder {

    private static final String JUMP_TO_TAG = "h7_jump_to";

    private final ListEntryViewModel listEntryViewModel;
    private final HTextViewHolderBinding binding;
    /**
     * Optional; while it is null, no item counts as the current page.
     */
    private PageActions pageActions;

    public H7ViewHolder(View itemView, ListEntryViewModel listEntryViewModel) {
        super(itemView);
        this.listEntryViewModel = listEntryViewModel;
        addView(R.layout.h_text_view_holder);
        ViewGroup root = (ViewGroup) itemView;
        binding = HTextViewHolderBinding.bind(root.getChildAt(root.getChildCount() - 1));
        // Set once in the constructor; the item list is read again at each click.
        binding.subCategoryNav.setOnClickListener(v -> showJumpToDialog());
    }

    /**
     * Page actions tell which page is shown, so choosing that page again does nothing.
     */
    public void setPageActions(PageActions pageActions) {
        this.pageActions = pageActions;
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        if (!listEntryViewModel.isRowEntryValid()) {
            clearVerticalMargin(0, 0);
            itemView.setVisibility(View.GONE);
            return;
        }
        // A null or empty row title falls back to the list title. For example, an empty row title
        // with list title "News" shows "News".
        String title = StringUtils.isNullOrEmpty(listEntryViewModel.getRowTitle())
                ? listEntryViewModel.getTitle() : listEntryViewModel.getRowTitle();
        UiUtils.setTextWithVisibility(binding.titleView, title);
        UiUtils.setTextWithVisibility(binding.subTitleView, listEntryViewModel.getDescription());
        binding.subCategoryNav.setText(R.string.rows1_jump_to);
        binding.subCategoryNav.setVisibility(listEntryViewModel.getCurrentListSize() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleBackToTop() {
        binding.subCategoryNav.requestFocus();
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }

    private void showJumpToDialog() {
        List<ItemSummary> items = listEntryViewModel.getItems();
        // The button can be visible while getItems is null or empty, because its visibility
        // follows getCurrentListSize; in that case a click does nothing.
        if (items == null || items.isEmpty()) {
            return;
        }
        List<PageEntry> dialogEntries = new ArrayList<>();
        PageEntry header = new PageEntry();
        header.setTitle(binding.titleView.getText().toString());
        dialogEntries.add(header);
        for (ItemSummary item : items) {
            // Dialog rows are title-only PageEntry objects built from the items; the chosen index
            // is mapped back into the ItemSummary list.
            PageEntry entry = new PageEntry();
            entry.setTitle(item.getTitle());
            dialogEntries.add(entry);
        }
        CustomDialogFragment dialog = CustomDialogFragment.newInstance(dialogEntries);
        // Dialog rows start at index 1, after the header.
        dialog.setListener(index -> openItem(items.get(index - 1)));
        dialog.show(pageFragment.getParentFragmentManager(), JUMP_TO_TAG);
    }

    private void openItem(ItemSummary item) {
        String currentPath = pageActions != null ? pageActions.getPageModel().getCurrentPagePath() : null;
        // The check is on the item's path. A null item path never matches, so that item always
        // opens; with pageActions unset the current path is null and any item opens.
        if (item.getPath() != null && item.getPath().equals(currentPath)) {
            return;
        }
        listEntryViewModel.onItemClick(item);
    }
}
