/*
 * Dagger module that supplies one shared ListModel, built with its no-argument constructor.
 */
package axis.android.sdk.client.content.di

import axis.android.sdk.client.content.listentry.ListModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContentModule {

    @Singleton
    @Provides
    fun provideListModel(): ListModel {
        return ListModel()
    }
}
