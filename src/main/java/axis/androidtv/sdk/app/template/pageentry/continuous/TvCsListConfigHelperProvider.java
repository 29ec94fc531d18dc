/*
 * Supplies the TV list configuration for CS page entries through CsListConfigHelperProvider.
 * create asks ListEntryVmFactory for the continuous row config of the entry's template. It then
 * overrides the layout flags and attaches the caller's click listener. The result is laid out as a
 * vertical, unsnapped grid whose adapter can be updated.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous;

import android.content.Context;

import androidx.annotation.NonNull;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.ui.pageentry.cs.CsListConfigHelperProvider;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;

import javax.inject.Inject;

/**
 * TV list configuration of a CS entry: the CS1-CS5 grid of {@link ListEntryVmFactory}, shown as
 * a vertical, unsnapped, updatable grid whose items call the given click listener.
 */
public class TvCsListConfigHelperProvider implements CsListConfigHelperProvider {

    /**
     * Built once per provider and reused by every create call.
     */
    private final ListEntryVmFactory listEntryVmFactory;

    @Inject
    public TvCsListConfigHelperProvider(ContentActions contentActions) {
        // Through @Inject, the dependency container supplies ContentActions; the factory is made
        // from it directly rather than injected.
        this.listEntryVmFactory = new ListEntryVmFactory(contentActions);
    }

    @NonNull
    @Override
    public ListConfigHelper create(@NonNull Context context, @NonNull PageEntry pageEntry,
                                   @NonNull Action1<ItemSummary> itemClickListener) {
        // The entry's template string picks the row config, and the entry itself is passed along
        // as well.
        ListConfigHelper listConfigHelper = listEntryVmFactory.createContinuousRowConfig(context,
                PageEntryTemplate.fromString(pageEntry.getTemplate()), pageEntry);
        // These setters run after the factory has built the config, so they override whatever it
        // chose for orientation, snapping, retention and adapter updates.
        listConfigHelper.setHorizontal(false);
        listConfigHelper.setSnapped(false);
        listConfigHelper.setRetained(false);
        listConfigHelper.setAdapterUpdatable(true);
        // The listener is set on the item config, which is where item tiles look it up.
        listConfigHelper.getListItemConfigHelper().setItemClickListener(itemClickListener);
        return listConfigHelper;
    }
}
