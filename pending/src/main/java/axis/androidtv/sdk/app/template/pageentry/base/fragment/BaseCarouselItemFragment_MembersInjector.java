/*
 * Dagger members injector that fills the two injected fields of BaseCarouselItemFragment. It holds
 * one Provider for each field. injectMembers takes a value from each provider and writes it
 * straight into the fragment.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCarouselItemFragment_MembersInjector implements MembersInjector<BaseCarouselItemFragment> {
    private final Provider<ItemActions> itemActionsProvider;

    private final Provider<ContentActions> contentActionsProvider;

    public BaseCarouselItemFragment_MembersInjector(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider) {
        this.itemActionsProvider = itemActionsProvider;
        this.contentActionsProvider = contentActionsProvider;
    }

    /**
     * Factory used in place of the constructor; it just stores the two providers.
     */
    public static MembersInjector<BaseCarouselItemFragment> create(Provider<ItemActions> itemActionsProvider, Provider<ContentActions> contentActionsProvider) {
        return new BaseCarouselItemFragment_MembersInjector(itemActionsProvider, contentActionsProvider);
    }

    @Override
    public void injectMembers(BaseCarouselItemFragment instance) {
        // Each call gets a value from the providers, item actions first and content actions
        // second.
        injectItemActions(instance, itemActionsProvider.get());
        injectContentActions(instance, contentActionsProvider.get());
    }

    /**
     * The static setter assigns the protected field directly, which works because this class is in
     * the fragment's package.
     */
    public static void injectItemActions(BaseCarouselItemFragment instance, ItemActions itemActions) {
        instance.itemActions = itemActions;
    }

    public static void injectContentActions(BaseCarouselItemFragment instance, ContentActions contentActions) {
        instance.contentActions = contentActions;
    }
}
