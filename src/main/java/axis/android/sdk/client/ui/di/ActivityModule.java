package axis.android.sdk.client.ui.di;

import dagger.Module;

/**
 * Activity-level bindings. It provides nothing; components list it for activities that share the
 * application bindings.
 */
@Module
public class ActivityModule {
}
