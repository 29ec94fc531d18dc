/*
 * Lets Dagger generate an Android injector that supplies PageFragment with its dependencies.
 */
package axis.android.sdk.client.page.di

import axis.android.sdk.client.page.PageFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClientFragmentBindingsModule {

    @ContributesAndroidInjector
    abstract fun pageFragment(): PageFragment
}
