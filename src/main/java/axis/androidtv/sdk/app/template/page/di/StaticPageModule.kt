package axis.androidtv.sdk.app.template.page.di

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.common.util.ViewModelUtil
import axis.androidtv.sdk.app.template.page.StaticPageViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StaticPageModule {

    /**
     * The factory of the OTL launcher's static page view model, named so it stays apart from the
     * page view model's factory.
     */
    @Provides
    @Named(STATIC_PAGE_VIEW_MODEL)
    fun provideOtlPageViewModelProviderFactory(
        viewModelUtil: ViewModelUtil,
        viewModel: StaticPageViewModel
    ): ViewModelProvider.Factory = viewModelUtil.createFor(viewModel)

    companion object {
        const val STATIC_PAGE_VIEW_MODEL = "StaticPageViewModel"
    }
}
