/*
 * Creates PlayerStatisticsManager objects from a player given at call time, plus an AccountActions
 * and a Context taken from their providers. It implements no factory interface itself;
 * PlayerStatisticsManager_Factory_Impl wraps it to expose a create method with one argument, so
 * callers pass only the player.
 */
package axis.android.sdk.dr.shared.player;

import android.content.Context;

import axis.android.sdk.client.account.AccountActions;

import com.google.android.exoplayer2.SimpleExoPlayer;

import javax.inject.Provider;

public final class PlayerStatisticsManager_Factory {
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<Context> contextProvider;

  public PlayerStatisticsManager_Factory(Provider<AccountActions> accountActionsProvider,
      Provider<Context> contextProvider) {
    this.accountActionsProvider = accountActionsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are queried on every call, and their results are passed to the constructor
   * after the player, in the order account actions then context.
   */
  public PlayerStatisticsManager get(SimpleExoPlayer simpleExoPlayer) {
    return newInstance(simpleExoPlayer, accountActionsProvider.get(), contextProvider.get());
  }

  public static PlayerStatisticsManager_Factory create(
      Provider<AccountActions> accountActionsProvider, Provider<Context> contextProvider) {
    return new PlayerStatisticsManager_Factory(accountActionsProvider, contextProvider);
  }

  public static PlayerStatisticsManager newInstance(SimpleExoPlayer simpleExoPlayer,
      AccountActions accountActions, Context context) {
    return new PlayerStatisticsManager(simpleExoPlayer, accountActions, context);
  }
}
