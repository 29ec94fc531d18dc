/*
 * Injects the two PageViewModel fields into an existing SportsDetailPageVm. No field of its own is
 * set; both writes go through the PageViewModel_MembersInjector helpers.
 */
package axis.android.sdk.client.ui.page.sports;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsDetailPageVm_MembersInjector
    implements MembersInjector<SportsDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public SportsDetailPageVm_MembersInjector(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider =
        pageEntryViewModelFactoryCreatorProvider;
  }

  public static MembersInjector<SportsDetailPageVm> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    return new SportsDetailPageVm_MembersInjector(
        contentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(SportsDetailPageVm instance) {
    // Each injectMembers call pulls a value from both providers again, so a second call overwrites
    // the fields set by the first.
    PageViewModel_MembersInjector.injectContentActions(
        instance, contentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
  }
}
