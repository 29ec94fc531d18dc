/*
 * Dagger member injector for ExpandedDescriptionDialog. Each injectMembers call gets an
 * ItemActions from the provider and assigns it to the dialog through injectItemActions.
 */
package axis.androidtv.sdk.app.ui;

import axis.android.sdk.client.content.itementry.ItemActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandedDescriptionDialog_MembersInjector implements MembersInjector<ExpandedDescriptionDialog> {
    private final Provider<ItemActions> itemActionsProvider;

    public ExpandedDescriptionDialog_MembersInjector(Provider<ItemActions> itemActionsProvider) {
        this.itemActionsProvider = itemActionsProvider;
    }

    public static MembersInjector<ExpandedDescriptionDialog> create(Provider<ItemActions> itemActionsProvider) {
        return new ExpandedDescriptionDialog_MembersInjector(itemActionsProvider);
    }

    @Override
    public void injectMembers(ExpandedDescriptionDialog instance) {
        injectItemActions(instance, itemActionsProvider.get());
    }

    /**
     * Writes the field directly, so itemActions must be reachable from this package.
     */
    public static void injectItemActions(ExpandedDescriptionDialog instance, ItemActions itemActions) {
        instance.itemActions = itemActions;
    }
}
