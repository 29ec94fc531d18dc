/*
 * Sets the two injectable fields of a PageViewModel that already exists, without constructing one.
 * injectMembers pulls one value from each stored provider per call. The public static helpers
 * write the fields directly and are also used by the factories for PageViewModel and its
 * subclasses.
 */
package axis.android.sdk.client.ui.page;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageViewModel_MembersInjector implements MembersInjector<PageViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public PageViewModel_MembersInjector(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider =
        pageEntryViewModelFactoryCreatorProvider;
  }

  public static MembersInjector<PageViewModel> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    return new PageViewModel_MembersInjector(
        contentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice overwrites both
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(PageViewModel instance) {
    injectContentActions(instance, contentActionsProvider.get());
    injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
  }

  /**
   * Plain field write with no null check or prior-value check; it needs the field to be visible
   * from this package.
   */
  public static void injectContentActions(
      PageViewModel instance, ContentActions contentActions) {
    instance.contentActions = contentActions;
  }

  public static void injectPageEntryViewModelFactoryCreator(
      PageViewModel instance,
      PageEntryViewModelFactoryCreator pageEntryViewModelFactoryCreator) {
    instance.pageEntryViewModelFactoryCreator = pageEntryViewModelFactoryCreator;
  }
}
