package axis.android.sdk.client.item.di

import android.content.Context

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

import axis.android.sdk.client.item.ItemDataHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the ItemDataHelper, built with the app's resource ids for the downloads image width and
 * the two episode descriptors.
 */
@Module
class ItemDataModule(
        private val context: Context,
        @DimenRes private val scaledImageFormatWidth: Int,
        @StringRes private val episodeDescriptor: Int,
        @StringRes private val seasonEpisodeSummaryDescriptor: Int) {

    @Provides
    @Singleton
    fun provideItemData(): ItemDataHelper =
            ItemDataHelper(context, scaledImageFormatWidth, episodeDescriptor, seasonEpisodeSummaryDescriptor)
}
