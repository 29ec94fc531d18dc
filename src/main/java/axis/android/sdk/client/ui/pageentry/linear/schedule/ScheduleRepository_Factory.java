/*
 * Dagger factory for ScheduleRepository, which combines an in-memory schedule cache and a remote
 * schedule data source. get() resolves the cache provider first, then the remote source, and
 * passes both to newInstance.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ScheduleRepository on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<ScheduleInMemoryCache> scheduleInMemoryCacheProvider;

  private final Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider;

  public ScheduleRepository_Factory(Provider<ScheduleInMemoryCache> scheduleInMemoryCacheProvider,
      Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider) {
    this.scheduleInMemoryCacheProvider = scheduleInMemoryCacheProvider;
    this.scheduleRemoteDataSourceProvider = scheduleRemoteDataSourceProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Both providers are called on every get(), so whether two repositories share one cache
    // depends on how ScheduleInMemoryCache is bound.
    return newInstance(scheduleInMemoryCacheProvider.get(), scheduleRemoteDataSourceProvider.get());
  }

  public static ScheduleRepository_Factory create(Provider<ScheduleInMemoryCache> scheduleInMemoryCacheProvider,
      Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider) {
    return new ScheduleRepository_Factory(scheduleInMemoryCacheProvider, scheduleRemoteDataSourceProvider);
  }

  public static ScheduleRepository newInstance(ScheduleInMemoryCache scheduleInMemoryCache, ScheduleRemoteDataSource scheduleRemoteDataSource) {
    return new ScheduleRepository(scheduleInMemoryCache, scheduleRemoteDataSource);
  }
}
