/*
 * Injects the two PageViewModel fields into an EpgFragmentViewModel that already exists. It adds
 * no EPG-specific field and reuses the PageViewModel_MembersInjector helpers, which accept this
 * type as a PageViewModel subtype.
 */
package axis.android.sdk.client.ui.page.epg;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpgFragmentViewModel_MembersInjector
    implements MembersInjector<EpgFragmentViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public EpgFragmentViewModel_MembersInjector(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider =
        pageEntryViewModelFactoryCreatorProvider;
  }

  public static MembersInjector<EpgFragmentViewModel> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    return new EpgFragmentViewModel_MembersInjector(
        contentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(EpgFragmentViewModel instance) {
    // Both providers are asked again on every call, so repeated injection replaces the previous
    // field values.
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
  }
}
