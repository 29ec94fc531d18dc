/*
 * Supplies PlayerPreferencesManagerFactory to dependency injection. get asks the stored provider
 * for a PlayerPreferencesRepository and hands it to newInstance, which calls the constructor, so
 * every get returns a new instance. The static create and newInstance let callers build the
 * factory or the object directly.
 */
package axis.android.sdk.dr.shared.player.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPreferencesManagerFactory_Factory implements Factory<PlayerPreferencesManagerFactory> {
  private final Provider<PlayerPreferencesRepository> preferencesRepositoryProvider;

  public PlayerPreferencesManagerFactory_Factory(
      Provider<PlayerPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PlayerPreferencesManagerFactory get() {
    // The repository is requested here, not in the constructor, so building the factory touches no
    // dependency.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static PlayerPreferencesManagerFactory_Factory create(
      Provider<PlayerPreferencesRepository> preferencesRepositoryProvider) {
    return new PlayerPreferencesManagerFactory_Factory(preferencesRepositoryProvider);
  }

  public static PlayerPreferencesManagerFactory newInstance(
      PlayerPreferencesRepository preferencesRepository) {
    return new PlayerPreferencesManagerFactory(preferencesRepository);
  }
}
