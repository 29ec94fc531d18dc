/*
 * Dagger module that builds one shared instance of each navigation service for its component.
 * PageModel is made from the config model and the reload manager. Both the fragment navigator and
 * the page navigator are built on that same PageModel. SiteMapLookup reads from the config model,
 * and PageRouteLookup needs the PageNavigator, so asking for a route lookup builds the whole chain
 * first.
 */
package axis.android.sdk.navigation.di

import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.navigation.FragmentNavigatorImpl
import axis.android.sdk.navigation.PageModelImpl
import axis.android.sdk.navigation.PageNavigatorImpl
import axis.android.sdk.navigation.PageRouteLookup
import axis.android.sdk.navigation.SiteMapLookup
import axis.android.sdk.navigation.api.FragmentNavigator
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageReloadManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {

    @Singleton
    @Provides
    fun provideFragmentNavigator(pageModel: PageModel): FragmentNavigator =
        FragmentNavigatorImpl(pageModel)

    @Singleton
    @Provides
    fun providePageModel(
        configModel: ConfigModel,
        pageReloadManager: PageReloadManager
    ): PageModel =
        PageModelImpl(configModel, pageReloadManager)

    @Singleton
    @Provides
    fun providePageNavigator(
        pageModel: PageModel,
        siteMapLookup: SiteMapLookup,
        analyticsActions: AnalyticsActions
    ): PageNavigator =
        PageNavigatorImpl(pageModel, siteMapLookup, analyticsActions)

    /**
     * The return type is inferred as SiteMapLookup, and that inferred type is the binding Dagger
     * registers.
     */
    @Singleton
    @Provides
    fun provideSiteMapLookup(configModel: ConfigModel) = SiteMapLookup(configModel)

    /**
     * Dagger must build PageNavigator, and through it PageModel and SiteMapLookup, before it can
     * build this lookup.
     */
    @Singleton
    @Provides
    fun providePageRouteLookup(
        configActions: ConfigActions,
        pageNavigator: PageNavigator
    ): PageRouteLookup =
        PageRouteLookup(configActions, pageNavigator)

}
