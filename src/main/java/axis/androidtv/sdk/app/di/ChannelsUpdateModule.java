/*
 * Builds the ChannelCurrentScheduleManager and the MenuChannelsUpdater from bindings Dagger
 * resolves in the installing component. Neither method has a scope, so every injection point gets
 * a new instance.
 */
package axis.androidtv.sdk.app.di;

import android.app.Application;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.navigation.PageRouteLookup;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.pageentry.channel.menu.MenuChannelsUpdater;
import axis.androidtv.sdk.dr.googlechannel.menu.ChannelCurrentScheduleManager;

import dagger.Module;
import dagger.Provides;

/**
 * What the Android TV home-screen channel sync needs.
 */
@Module
public class ChannelsUpdateModule {

    /**
     * A parameter with no binding in the component is reported when the component is built, not at
     * run time.
     */
    @Provides
    ChannelCurrentScheduleManager provideChannelCurrentScheduleManager(ContentActions contentActions,
                                                                       PageRouteLookup pageRouteLookup,
                                                                       TokenRefreshUseCase tokenRefreshUseCase) {
        return new ChannelCurrentScheduleManager(contentActions, pageRouteLookup, tokenRefreshUseCase);
    }

    /**
     * The updater is given the Application itself, not any screen's context.
     */
    @Provides
    MenuChannelsUpdater provideMenuChannelsUpdater(Application application, ApptvViewModel apptvViewModel,
                                                   SessionManager sessionManager) {
        return new MenuChannelsUpdater(application, apptvViewModel, sessionManager);
    }
}
