/*
 * For each page, create() builds one PageEntryFactory and shares it between two parts.
 * TvLegacyPageEntryFactory uses it to turn page entries into row holders, and TvPageRowFactory
 * takes its contentActions for the continuous-list rows. TvPageRowAdapter gets both parts and lets
 * the SDK base adapter bind and recycle first. It then calls bindPageEntry or unbind on any holder
 * of the BasePageEntryViewHolder kind. The fragment given to create() is the one every part keeps.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BasePageEntryFactory;
import axis.android.sdk.client.base.adapter.BasePageRowAdapter;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.launcher.events.ItemLoader;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.DRCHD3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.launcher.view.X4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Makes the row adapter of a TV page: rows of the newer kind (the launcher and DRCHD3 rows) and
 * the page entry rows PageEntryFactory builds, plus the continuous-list rows the page view model
 * lays out itself (TvPageRowFactory).
 */
public class TvPageRowAdapterFactory implements BasePageRowAdapterFactory {

    /**
     * Has no dependencies; all per-page state is made inside create(), so one instance can serve
     * every page.
     */
    @Inject
    public TvPageRowAdapterFactory() {
    }

    @NonNull
    @Override
    public BasePageRowAdapter create(@NonNull Page page, @NonNull Fragment fragment,
                                     @NonNull Map<Object, Object> store, @NonNull CompositeDisposable disposables) {
        // One PageEntryFactory per page: the row factory is given this factory's own
        // contentActions, so entry holders and continuous-list tiles work through the same object.
        PageEntryFactory pageEntryFactory = new PageEntryFactory(fragment);
        return new TvPageRowAdapter(page, fragment, new TvLegacyPageEntryFactory(fragment, pageEntryFactory),
                new TvPageRowFactory(fragment, pageEntryFactory.contentActions, disposables));
    }

    /**
     * Binds the page entry rows of the TV's own kind too, which the SDK adapter does not know.
     */
    static class TvPageRowAdapter extends BasePageRowAdapter {

        private final Fragment fragment;

        TvPageRowAdapter(Page page, Fragment fragment, BasePageEntryFactory pageEntryFactory, TvPageRowFactory pageRowFactory) {
            // The base adapter gets the entry factory, the list layout and the row factory; only
            // the fragment is kept here for the extra binding below.
            super(page, pageEntryFactory, R.layout.axis_page_entry_list, pageRowFactory);
            this.fragment = fragment;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The base binding runs first, then TV page entry holders get the fragment; any other
            // holder gets only the base binding.
            super.onBindViewHolder(holder, position);
            if (holder instanceof BasePageEntryViewHolder) {
                ((BasePageEntryViewHolder) holder).bindPageEntry(fragment);
            }
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // unbind() pairs with bindPageEntry() above, so a recycled holder drops what it bound
            // before it is reused for another position.
            super.onViewRecycled(holder);
            if (holder instanceof BasePageEntryViewHolder) {
                ((BasePageEntryViewHolder) holder).unbind();
            }
        }
    }

    /**
     * Row holders of page entries: the launcher rows and DRCHD3 are of the SDK's kind, every other
     * template goes to PageEntryFactory.
     */
    static class TvLegacyPageEntryFactory extends BasePageEntryFactory {

        private final PageEntryFactory pageEntryFactory;

        TvLegacyPageEntryFactory(Fragment fragment, PageEntryFactory pageEntryFactory) {
            super(fragment);
            this.pageEntryFactory = pageEntryFactory;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup view, PageEntry pageEntry, @NonNull Page page, int position) {
            // A null entry has no template to look up, so it gets the default holder before
            // getTemplate() would be called on it.
            if (pageEntry == null) {
                return new DefaultViewHolder(view);
            }
            // Built per holder from the shared factory's contentActions and
            // openLiveForChannelUseCase.
            CustomEntryVmFactory customEntryVmFactory = new CustomEntryVmFactory(pageEntryFactory.contentActions,
                    pageEntryFactory.openLiveForChannelUseCase);
            // ATV1 and ATV2 both use getX4EntryVm and differ only in row type (APPS vs GAMES);
            // ATV_LAUNCHER_APPS_GRID uses the grid view model with the APPS type.
            switch (PageEntryTemplate.fromString(pageEntry.getTemplate())) {
                case ATV1:
                    return new X4ViewHolder(view, getPageFragment(),
                            customEntryVmFactory.getX4EntryVm(page, pageEntry, view.getContext()), ItemLoader.RowType.APPS);
                case ATV2:
                    return new X4ViewHolder(view, getPageFragment(),
                            customEntryVmFactory.getX4EntryVm(page, pageEntry, view.getContext()), ItemLoader.RowType.GAMES);
                case ATV_LAUNCHER_APPS_GRID:
                    return new X4ViewHolder(view, getPageFragment(),
                            customEntryVmFactory.getAtvGridVm(page, pageEntry, view.getContext()), ItemLoader.RowType.APPS);
                // DRCHD3 takes its view model from a ListEntryVmFactory built on the same
                // contentActions.
                case DRCHD3:
                    return new DRCHD3ViewHolder(view, getPageFragment(), new ListEntryVmFactory(pageEntryFactory.contentActions)
                            .getDRCHD3ViewHolder(view.getContext(), page, pageEntry));
                default:
                    // Any other template goes to PageEntryFactory; a null result falls back to
                    // DefaultViewHolder, so this method always returns a holder, as @NonNull
                    // requires.
                    BasePageEntryViewHolder holder = pageEntryFactory.createViewHolder(view, pageEntry, page);
                    return holder != null ? holder : new DefaultViewHolder(view);
            }
        }
    }
}
