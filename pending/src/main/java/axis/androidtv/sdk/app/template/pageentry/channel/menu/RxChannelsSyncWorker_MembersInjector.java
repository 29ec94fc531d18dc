/*
 * Sets the package-visible channelsUpdater field of RxChannelsSyncWorker. injectMembers asks the
 * provider for a MenuChannelsUpdater on every call and passes it to the static
 * injectChannelsUpdater, which a caller that already holds an instance can also use directly.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxChannelsSyncWorker_MembersInjector implements MembersInjector<RxChannelsSyncWorker> {
  private final Provider<MenuChannelsUpdater> channelsUpdaterProvider;

  public RxChannelsSyncWorker_MembersInjector(Provider<MenuChannelsUpdater> channelsUpdaterProvider) {
    this.channelsUpdaterProvider = channelsUpdaterProvider;
  }

  public static MembersInjector<RxChannelsSyncWorker> create(
      Provider<MenuChannelsUpdater> channelsUpdaterProvider) {
    return new RxChannelsSyncWorker_MembersInjector(channelsUpdaterProvider);
  }

  @Override
  public void injectMembers(RxChannelsSyncWorker instance) {
    // get() is called once per injection, so each worker instance receives whatever the provider
    // returns at that moment.
    injectChannelsUpdater(instance, channelsUpdaterProvider.get());
  }

  public static void injectChannelsUpdater(RxChannelsSyncWorker instance,
      MenuChannelsUpdater channelsUpdater) {
    instance.channelsUpdater = channelsUpdater;
  }
}
