/*
 * Builds view holders for user and account page entries, each from a view model that
 * UserEntryVmFactory makes with the parent view's context. Account headers choose their layout by
 * template. The DRU2 builder returns its concrete holder type and passes no layout id.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.AccountHeaderViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.UserEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountHeaderViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.UserEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.UserEntryVmFactory;
import axis.androidtv.sdk.dr.template.pageentry.account.DRU2EntryViewHolder;
import axis.androidtv.sdk.dr.template.pageentry.account.DRU2EntryViewModel;

public class UserEntryVhFactory {
    private final UserEntryVmFactory vmFactory;

    public UserEntryVhFactory(UserEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createUserEntryVh(View parentView, Page page, PageEntry pageEntry) {
        final UserEntryViewModel userEntryVm = vmFactory.getUserEntryVm(parentView.getContext(), page, pageEntry);
        return new UserEntryViewHolder(parentView, userEntryVm, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createAccountHeaderVh(View parentView, Page page, PageEntry pageEntry) {
        // The view model is built before the template is checked, so it is created even when no
        // holder is returned.
        final AccountHeaderViewModel accountHeaderVm = vmFactory.getAccountHeaderVm(parentView.getContext(), page, pageEntry);
        final PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());

        // AH1 and AH2 share AccountHeaderViewHolder and the same view model and differ only in
        // layout. Any other template leaves the switch and the method returns null, so callers
        // must handle a null holder.
        switch (template) {
            case AH1:
                return new AccountHeaderViewHolder(parentView, accountHeaderVm, R.layout.ah1_view_holder);
            case AH2:
                return new AccountHeaderViewHolder(parentView, accountHeaderVm, R.layout.ah2_view_holder);
        }
        return null;
    }

    public DRU2EntryViewHolder createDRU2EntryVh(View parentView, Page page, PageEntry pageEntry) {
        final DRU2EntryViewModel dru2EntryVm = vmFactory.getDRU2EntryVm(parentView.getContext(), page, pageEntry);
        return new DRU2EntryViewHolder(parentView, dru2EntryVm);
    }
}
