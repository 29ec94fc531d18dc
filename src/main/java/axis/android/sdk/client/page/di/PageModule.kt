/*
 * Supplies a named ViewModelProvider.Factory that ViewModelUtil builds around the injected
 * PageViewModel.
 */
package axis.android.sdk.client.page.di

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.common.util.ViewModelUtil

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
object PageModule {

    const val PAGE_VIEW_MODEL = "PageViewModel"

    @Provides
    @Named(PAGE_VIEW_MODEL)
    fun providePageViewModelProviderFactory(
            viewModelUtil: ViewModelUtil,
            viewModel: PageViewModel
    ): ViewModelProvider.Factory = viewModelUtil.createFor(viewModel)
}
