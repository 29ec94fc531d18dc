/*
 * Adapts PlayerStatisticsManager_Factory to the PlayerStatisticsManager.Factory interface, with
 * create(player) forwarding to the delegate's get. The static create wraps a single adapter in an
 * InstanceFactory, so every request through that provider receives the same adapter.
 */
package axis.android.sdk.dr.shared.player;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlayerStatisticsManager_Factory_Impl implements PlayerStatisticsManager.Factory {
  private final PlayerStatisticsManager_Factory delegateFactory;

  PlayerStatisticsManager_Factory_Impl(PlayerStatisticsManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerStatisticsManager create(SimpleExoPlayer simpleExoPlayer) {
    return delegateFactory.get(simpleExoPlayer);
  }

  public static Provider<PlayerStatisticsManager.Factory> create(
      PlayerStatisticsManager_Factory delegateFactory) {
    return InstanceFactory.create(new PlayerStatisticsManager_Factory_Impl(delegateFactory));
  }
}
