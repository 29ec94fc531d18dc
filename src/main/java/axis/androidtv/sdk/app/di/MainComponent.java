/*
 * Builds the app's singleton-scoped graph from the SDK modules and TV modules listed on it;
 * @Singleton bindings in any of them are created once per component instance.
 * AndroidInjectionModule supplies the class-keyed maps that dagger-android's @IntoMap injector
 * factories are collected into. Extending AndroidInjector<MainApplication> gives the application
 * an inject method. PlayerModule takes a device name and id in its constructor, so whoever builds
 * the component must pass in a PlayerModule instance.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ClientComponent;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFactory;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesVh;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * The app's component: the SDK's bindings, the TV app's modules and the screens dagger-android
 * injects. Objects that are not built by injection inject themselves through it.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, ApplicationModule.class, ApiModule.class,
        ConnectivityModule.class, ConsentModule.class, AnalyticsModule.class, AccountModule.class,
        ContentModule.class, ItemDataModule.class, NavigationModule.class, SasModule.class,
        DrApiModule.class, OIDCBaseModule.class, TokenRefreshModule.class, PlayerModule.class,
        StaticPageModule.class, EpgModule.class, DeviceModule.class, SportsModule.class,
        AppTvViewModelModule.class, SignInModule.class, WatchListModule.class,
        ChannelsUpdateModule.class, GarvevikModule.class, OIDCModule.class,
        ActivityBindingsModule.class, FragmentBindingsModule.class, ProviderBindingsModule.class,
        ClientFragmentBindingsModule_PageFragment.class})
public interface MainComponent extends AndroidInjector<MainApplication>, ClientComponent {

    // Members injection fills the @Inject fields and methods declared on PageViewModel and its
    // supertypes; a subclass's own @Inject members are not filled through this method.
    void inject(PageViewModel pageViewModel);

    // For objects created with a plain constructor. Each must call this itself before it uses its
    // injected fields.
    void inject(PageEntryFactory pageEntryFactory);

    void inject(SinglePageFactory singlePageFactory);

    // The same applies to the EpisodesVh view holder, whose fields stay unset until it calls this.
    void inject(EpisodesVh episodesVh);
}
