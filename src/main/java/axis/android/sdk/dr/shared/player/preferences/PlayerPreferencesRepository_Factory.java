/*
 * Supplies PlayerPreferencesRepository to dependency injection from two providers, one for the
 * database provider and one for the account model. Each get call fetches both values and passes
 * them to newInstance, which calls the constructor, so every get returns a new repository.
 */
package axis.android.sdk.dr.shared.player.preferences;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPreferencesRepository_Factory implements Factory<PlayerPreferencesRepository> {
  private final Provider<DrDatabaseProvider> databaseProvider;

  private final Provider<AccountModel> accountModelProvider;

  public PlayerPreferencesRepository_Factory(Provider<DrDatabaseProvider> databaseProvider,
      Provider<AccountModel> accountModelProvider) {
    this.databaseProvider = databaseProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public PlayerPreferencesRepository get() {
    // The database comes first and the account model second, the order that newInstance and the
    // constructor take them. The providers are only asked here, not when the factory is built.
    return newInstance(databaseProvider.get(), accountModelProvider.get());
  }

  public static PlayerPreferencesRepository_Factory create(
      Provider<DrDatabaseProvider> databaseProvider, Provider<AccountModel> accountModelProvider) {
    return new PlayerPreferencesRepository_Factory(databaseProvider, accountModelProvider);
  }

  public static PlayerPreferencesRepository newInstance(DrDatabaseProvider databaseProvider,
      AccountModel accountModel) {
    return new PlayerPreferencesRepository(databaseProvider, accountModel);
  }
}
