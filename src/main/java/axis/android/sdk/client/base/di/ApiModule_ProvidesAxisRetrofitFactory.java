/*
 * Supplies the AxisRetrofit that ApiModule builds to the dependency graph; get() and the static
 * providesAxisRetrofit both end in the module's providesAxisRetrofit.
 */
package axis.android.sdk.client.base.di;

import axis.android.sdk.client.base.network.AxisRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesAxisRetrofitFactory implements Factory<AxisRetrofit> {
  private final ApiModule module;

  public ApiModule_ProvidesAxisRetrofitFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AxisRetrofit get() {
    return providesAxisRetrofit(module);
  }

  public static ApiModule_ProvidesAxisRetrofitFactory create(ApiModule module) {
    return new ApiModule_ProvidesAxisRetrofitFactory(module);
  }

  public static AxisRetrofit providesAxisRetrofit(ApiModule instance) {
    // A null result from the module throws NullPointerException here rather than reaching the code
    // that injected it.
    return Preconditions.checkNotNullFromProvides(instance.providesAxisRetrofit());
  }
}
