/*
 * Supplies LargeListMapper objects built from six providers, one for each constructor dependency.
 * The constructor and create only store the providers, so nothing is resolved until get(). get()
 * reads all six and passes the results to newInstance, the only place here that calls
 * LargeListMapper's constructor.
 */
package axis.android.sdk.client.base.largelist.entrymapping;

import android.content.Context;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LargeListMapper on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class LargeListMapper_Factory implements Factory<LargeListMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<STV2PagingHelperFactory> stv2PagingHelperFactoryProvider;

  private final Provider<ST3PagingHelperFactory> sT3PagingHelperFactoryProvider;

  private final Provider<SportsUiHelper> sportsUiHelperProvider;

  private final Provider<SportsEventMapper> sportsEventMapperProvider;

  public LargeListMapper_Factory(Provider<Context> contextProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<STV2PagingHelperFactory> stv2PagingHelperFactoryProvider,
      Provider<ST3PagingHelperFactory> sT3PagingHelperFactoryProvider,
      Provider<SportsUiHelper> sportsUiHelperProvider,
      Provider<SportsEventMapper> sportsEventMapperProvider) {
    this.contextProvider = contextProvider;
    this.profileModelProvider = profileModelProvider;
    this.stv2PagingHelperFactoryProvider = stv2PagingHelperFactoryProvider;
    this.sT3PagingHelperFactoryProvider = sT3PagingHelperFactoryProvider;
    this.sportsUiHelperProvider = sportsUiHelperProvider;
    this.sportsEventMapperProvider = sportsEventMapperProvider;
  }

  @Override
  public LargeListMapper get() {
    // Providers are read left to right in constructor order. If one throws, the later ones are
    // never read and no mapper is built. Each call reads all six again.
    return newInstance(contextProvider.get(), profileModelProvider.get(), stv2PagingHelperFactoryProvider.get(), sT3PagingHelperFactoryProvider.get(), sportsUiHelperProvider.get(), sportsEventMapperProvider.get());
  }

  /**
   * Does the same as the constructor. Each position has its own Provider type, so swapping two
   * arguments, such as the STV2 and ST3 paging helper factories, fails to compile rather than
   * passing the wrong helper.
   */
  public static LargeListMapper_Factory create(Provider<Context> contextProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<STV2PagingHelperFactory> stv2PagingHelperFactoryProvider,
      Provider<ST3PagingHelperFactory> sT3PagingHelperFactoryProvider,
      Provider<SportsUiHelper> sportsUiHelperProvider,
      Provider<SportsEventMapper> sportsEventMapperProvider) {
    return new LargeListMapper_Factory(contextProvider, profileModelProvider, stv2PagingHelperFactoryProvider, sT3PagingHelperFactoryProvider, sportsUiHelperProvider, sportsEventMapperProvider);
  }

  /**
   * For callers that already hold all six dependencies; they go to LargeListMapper in the same
   * order, with no null checks here, so a null reaches the mapper's constructor as given.
   */
  public static LargeListMapper newInstance(Context context, ProfileModel profileModel, STV2PagingHelperFactory stv2PagingHelperFactory, ST3PagingHelperFactory sT3PagingHelperFactory, SportsUiHelper sportsUiHelper, SportsEventMapper sportsEventMapper) {
    return new LargeListMapper(context, profileModel, stv2PagingHelperFactory, sT3PagingHelperFactory, sportsUiHelper, sportsEventMapper);
  }
}
