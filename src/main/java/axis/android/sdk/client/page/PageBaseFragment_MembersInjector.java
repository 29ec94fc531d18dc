/*
 * Fills the two injected fields of a PageBaseFragment, contentActions and navigationManager, from
 * their providers. injectMembers reads each provider once per call and assigns through the static
 * helpers. Those helpers write the fields directly, which works because the fields are protected
 * and this class is in the same package.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageBaseFragment_MembersInjector implements MembersInjector<PageBaseFragment> {
    private final Provider<ContentActions> contentActionsProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    public PageBaseFragment_MembersInjector(
            final Provider<ContentActions> contentActionsProvider,
            final Provider<NavigationManager> navigationManagerProvider) {
        this.contentActionsProvider = contentActionsProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static MembersInjector<PageBaseFragment> create(
            final Provider<ContentActions> contentActionsProvider,
            final Provider<NavigationManager> navigationManagerProvider) {
        return new PageBaseFragment_MembersInjector(
                contentActionsProvider, navigationManagerProvider);
    }

    @Override
    public void injectMembers(final PageBaseFragment instance) {
        // Injection must happen before the fragment's onCreate, which reads contentActions to
        // obtain its page and config actions.
        injectContentActions(instance, contentActionsProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
    }

    public static void injectContentActions(
            final PageBaseFragment instance, final ContentActions contentActions) {
        instance.contentActions = contentActions;
    }

    public static void injectNavigationManager(
            final PageBaseFragment instance, final NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }
}
