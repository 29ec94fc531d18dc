/*
 * Sets nine dependency fields on a PageEntryFactory that already exists, taking each value from
 * its own provider. injectMembers calls one static inject method per field, in field declaration
 * order. Each static method is a plain field assignment that can also be used on its own. The
 * fields are written directly, so they must stay visible to this package, and renaming or
 * privatising one on PageEntryFactory breaks the matching method.
 */
package axis.androidtv.sdk.app.template.pageentry;

import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and keeps no reference to any PageEntryFactory, so one injector can fill
 * any number of instances.
 */
public final class PageEntryFactory_MembersInjector implements MembersInjector<PageEntryFactory> {
  /**
   * Each provider is called once per injectMembers call, never in the constructor or in create.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ChainplayService> chainplayServiceProvider;

  private final Provider<LargeListMapper> largeListMapperProvider;

  private final Provider<C1LegacyViewHolderFactory> c1FactoryProvider;

  private final Provider<ST1LegacyViewHolderFactory> st1FactoryProvider;

  private final Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

  private final Provider<FeaturesChecker> featuresCheckerProvider;

  private final Provider<AxisHttpClient> axisHttpClientProvider;

  private final Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is resolved until an instance
   * is injected.
   */
  public PageEntryFactory_MembersInjector(Provider<ContentActions> contentActionsProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<LargeListMapper> largeListMapperProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<FeaturesChecker> featuresCheckerProvider,
      Provider<AxisHttpClient> axisHttpClientProvider,
      Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.chainplayServiceProvider = chainplayServiceProvider;
    this.largeListMapperProvider = largeListMapperProvider;
    this.c1FactoryProvider = c1FactoryProvider;
    this.st1FactoryProvider = st1FactoryProvider;
    this.openDetailsUseCaseProvider = openDetailsUseCaseProvider;
    this.featuresCheckerProvider = featuresCheckerProvider;
    this.axisHttpClientProvider = axisHttpClientProvider;
    this.openLiveForChannelUseCaseProvider = openLiveForChannelUseCaseProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, so callers depend only on
   * the interface.
   */
  public static MembersInjector<PageEntryFactory> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<LargeListMapper> largeListMapperProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<FeaturesChecker> featuresCheckerProvider,
      Provider<AxisHttpClient> axisHttpClientProvider,
      Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider) {
    return new PageEntryFactory_MembersInjector(contentActionsProvider, chainplayServiceProvider, largeListMapperProvider, c1FactoryProvider, st1FactoryProvider, openDetailsUseCaseProvider, featuresCheckerProvider, axisHttpClientProvider, openLiveForChannelUseCaseProvider);
  }

  /**
   * Runs after construction; until it does, all nine fields keep their default values.
   */
  @Override
  public void injectMembers(PageEntryFactory instance) {
    // Values are fetched and assigned one field at a time, so if a provider throws, the fields
    // already set keep their new values and the rest keep their old ones.
    injectContentActions(instance, contentActionsProvider.get());
    injectChainplayService(instance, chainplayServiceProvider.get());
    injectLargeListMapper(instance, largeListMapperProvider.get());
    injectC1Factory(instance, c1FactoryProvider.get());
    injectSt1Factory(instance, st1FactoryProvider.get());
    injectOpenDetailsUseCase(instance, openDetailsUseCaseProvider.get());
    injectFeaturesChecker(instance, featuresCheckerProvider.get());
    injectAxisHttpClient(instance, axisHttpClientProvider.get());
    injectOpenLiveForChannelUseCase(instance, openLiveForChannelUseCaseProvider.get());
  }

  /**
   * Like every inject method here, this overwrites the field with no null check, so a null
   * argument is stored as null.
   */
  public static void injectContentActions(PageEntryFactory instance,
      ContentActions contentActions) {
    instance.contentActions = contentActions;
  }

  public static void injectChainplayService(PageEntryFactory instance,
      ChainplayService chainplayService) {
    instance.chainplayService = chainplayService;
  }

  public static void injectLargeListMapper(PageEntryFactory instance,
      LargeListMapper largeListMapper) {
    instance.largeListMapper = largeListMapper;
  }

  public static void injectC1Factory(PageEntryFactory instance,
      C1LegacyViewHolderFactory c1Factory) {
    instance.c1Factory = c1Factory;
  }

  public static void injectSt1Factory(PageEntryFactory instance,
      ST1LegacyViewHolderFactory st1Factory) {
    instance.st1Factory = st1Factory;
  }

  public static void injectOpenDetailsUseCase(PageEntryFactory instance,
      OpenDetailsUseCase openDetailsUseCase) {
    instance.openDetailsUseCase = openDetailsUseCase;
  }

  public static void injectFeaturesChecker(PageEntryFactory instance,
      FeaturesChecker featuresChecker) {
    instance.featuresChecker = featuresChecker;
  }

  public static void injectAxisHttpClient(PageEntryFactory instance,
      AxisHttpClient axisHttpClient) {
    // Stores whatever client the provider returns; whether that client is shared with other
    // objects depends on the provider's scope.
    instance.axisHttpClient = axisHttpClient;
  }

  public static void injectOpenLiveForChannelUseCase(PageEntryFactory instance,
      OpenLiveForChannelUseCase openLiveForChannelUseCase) {
    // Last in the injectMembers order, so it is the final field set before injection completes.
    instance.openLiveForChannelUseCase = openLiveForChannelUseCase;
  }
}
