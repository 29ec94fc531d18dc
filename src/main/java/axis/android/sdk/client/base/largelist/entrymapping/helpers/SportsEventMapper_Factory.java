/*
 * A Dagger Factory for SportsEventMapper that holds one Provider per constructor dependency. get()
 * resolves all four providers and passes the results to newInstance, which calls the constructor
 * directly. A component builds the factory through create from its providers, while newInstance
 * serves callers that already hold the instances. Every method takes the arguments in the
 * constructor's order: entitlements, profile model, sports UI helper, resume points.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsEventMapper_Factory implements Factory<SportsEventMapper> {
  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<SportsUiHelper> sportsUiHelperProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  public SportsEventMapper_Factory(
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<SportsUiHelper> sportsUiHelperProvider,
      Provider<ResumePointService> resumePointServiceProvider) {
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.profileModelProvider = profileModelProvider;
    this.sportsUiHelperProvider = sportsUiHelperProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
  }

  @Override
  public SportsEventMapper get() {
    // Providers are resolved in constructor order on every call, so each get() builds a new
    // mapper; whether the dependencies themselves are shared is decided by their own bindings.
    return newInstance(
        entitlementsServiceProvider.get(),
        profileModelProvider.get(),
        sportsUiHelperProvider.get(),
        resumePointServiceProvider.get());
  }

  public static SportsEventMapper_Factory create(
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<SportsUiHelper> sportsUiHelperProvider,
      Provider<ResumePointService> resumePointServiceProvider) {
    return new SportsEventMapper_Factory(
        entitlementsServiceProvider,
        profileModelProvider,
        sportsUiHelperProvider,
        resumePointServiceProvider);
  }

  public static SportsEventMapper newInstance(
      EntitlementsService entitlementsService,
      ProfileModel profileModel,
      SportsUiHelper sportsUiHelper,
      ResumePointService resumePointService) {
    // A change to the SportsEventMapper constructor must be matched here, in get() and in
    // create().
    return new SportsEventMapper(
        entitlementsService, profileModel, sportsUiHelper, resumePointService);
  }
}
