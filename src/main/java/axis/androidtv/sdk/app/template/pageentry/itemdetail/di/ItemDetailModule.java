/*
 * Dagger module that supplies SeasonItemViewModel from the content, resume point, entitlement and
 * playback dependencies the graph provides.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.di;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemDetailModule {
    /**
     * Carries no scope annotation, so each injection request builds a new view model rather than
     * sharing one.
     */
    @Provides
    public SeasonItemViewModel providesSeasonItemViewModel(ContentActions contentActions,
                                                    ResumePointService resumePointService,
                                                    EntitlementsService entitlementsService,
                                                    PlaybackHelper playbackHelper) {
        return new SeasonItemViewModel(contentActions, resumePointService, entitlementsService, playbackHelper);
    }
}
