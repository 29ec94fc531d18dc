package axis.androidtv.sdk.app.ui.contextmenu;

import android.content.Context;

import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The context menu of a list item (the remote's menu key): open the item, or add it to or remove
 * it from the profile's bookmarks. The bookmark calls are tied to the row's disposable.
 */
public class ContextMenuBuilder {

    private final Context context;
    private final CompositeDisposable disposable;
    private final ItemSummary itemSummary;
    private ListEntryViewModel listEntryViewModel;

    public ContextMenuBuilder(Context context, CompositeDisposable disposable, ItemSummary itemSummary) {
        this.context = context;
        this.disposable = disposable;
        this.itemSummary = itemSummary;
    }

    public void setListEntryViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    /**
     * Needs the list entry view model set first; the menu shows over the resumed activity.
     */
    public void buildAndShow() {
        String openTitle = context.getString(R.string.context_menu_open);
        String addTitle = context.getString(R.string.context_menu_add_bookmark);
        String removeTitle = context.getString(R.string.context_menu_remove_bookmark);

        List<String> titles = new ArrayList<>();
        titles.add(openTitle);
        titles.add(listEntryViewModel.getItemBookmark(itemSummary.getId()) ? removeTitle : addTitle);

        DialogUtils.showContextMenu(itemSummary.getTitle(), titles, selected -> {
            if (openTitle.equals(selected)) {
                listEntryViewModel.onItemClick(itemSummary);
            } else if (addTitle.equals(selected)) {
                disposable.add(listEntryViewModel.addBookmark(itemSummary).subscribe(
                        bookmark -> listEntryViewModel.triggerItemBookmarkEvent(itemSummary, true),
                        this::onError));
            } else if (removeTitle.equals(selected)) {
                disposable.add(listEntryViewModel.removeBookmark(itemSummary).subscribe(
                        () -> listEntryViewModel.triggerItemBookmarkEvent(itemSummary, false),
                        this::onError));
            }
        });
    }

    private void onError(Throwable throwable) {
        AxisLogger.instance().e("Bookmark change failed", throwable);
    }
}
