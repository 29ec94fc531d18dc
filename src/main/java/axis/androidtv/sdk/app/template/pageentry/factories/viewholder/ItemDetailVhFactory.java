/*
 * Builds view holders for item-detail page entries, each pairing a view model from
 * ItemDetailVmFactory with a fixed layout. The same ContentActions instance goes both to the hero
 * view model and to the playback helper created for it. The D10 and D9 builders share
 * getDetailEntryVm and differ only in that D9 wraps the result in D9ViewModel.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ItemDetailVmFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D10ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D9ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.D9ViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;

public class ItemDetailVhFactory {
    private final ItemDetailVmFactory vmFactory;
    private final ContentActions contentActions;

    public ItemDetailVhFactory(ItemDetailVmFactory detailHeroVmFactory,
                               ContentActions contentActions) {
        this.vmFactory = detailHeroVmFactory;
        this.contentActions = contentActions;
    }

    public BasePageEntryViewHolder getDetailHeroVh(View parentView, Page page, PageEntry pageEntry) {
        // A new playback helper is created on each call from the parent view's context, so each
        // hero view holder gets its own helper tied to that view's context.
        DhHeroViewModel dhHeroEntryVm = vmFactory.getDhHeroEntryVm(page, pageEntry, contentActions,
                PlayerUtil.createPlaybackHelper(parentView.getContext(), contentActions));
        return new DhHeroViewHolder(parentView, dhHeroEntryVm, R.layout.dh_16_9_hero_layout);
    }

    public BasePageEntryViewHolder getD10EntryVh(View parentView, Page page, PageEntry pageEntry) {
        ItemDetailViewModel detailEntryVm = vmFactory.getDetailEntryVm(page, pageEntry);
        return new D10ViewHolder(parentView, detailEntryVm, R.layout.d10_row_layout);
    }

    public BasePageEntryViewHolder getD9EntryVh(View parentView, Page page, PageEntry pageEntry) {
        ItemDetailViewModel detailEntryVm = vmFactory.getDetailEntryVm(page, pageEntry);
        return new D9ViewHolder(parentView, new D9ViewModel(detailEntryVm), R.layout.d9_row_layout);
    }

}
