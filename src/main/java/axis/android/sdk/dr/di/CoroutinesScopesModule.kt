/*
 * Provides two long-lived coroutine scopes told apart by name qualifiers, one on the Default
 * dispatcher and one on IO.
 */
package axis.android.sdk.dr.di

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesScopesModule {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
     * children.
     */
    @Provides
    @Named("Default")
    @Singleton
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )

    @Provides
    @Named("IO")
    @Singleton
    fun providesIOCoroutineScope(): CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
}
