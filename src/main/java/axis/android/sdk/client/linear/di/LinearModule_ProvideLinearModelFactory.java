/*
 * Supplies LinearModel for dependency injection by calling the held module's provideLinearModel on
 * each get, with the static helper making the call and rejecting a null result with an exception.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.linear.LinearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearModule_ProvideLinearModelFactory implements Factory<LinearModel> {
    private final LinearModule module;

    public LinearModule_ProvideLinearModelFactory(final LinearModule module) {
        this.module = module;
    }

    @Override
    public LinearModel get() {
        return provideLinearModel(module);
    }

    public static LinearModule_ProvideLinearModelFactory create(final LinearModule module) {
        return new LinearModule_ProvideLinearModelFactory(module);
    }

    public static LinearModel provideLinearModel(final LinearModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinearModel());
    }
}
