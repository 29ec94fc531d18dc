package axis.androidtv.sdk.app.player;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.player.BasePlayerContext;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;
import axis.android.sdk.common.objects.functional.Func;
import axis.android.sdk.common.objects.functional.Func2;
import axis.android.sdk.common.playback.CastingStatus;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The TV app's player context. Loading, ratings, resume points and chainplay come from
 * BasePlayerContext; a TV neither downloads nor casts, and its player shows related items on its
 * own endboard rather than through a "more like this" adapter.
 */
public class TvPlayerContext extends BasePlayerContext {

    public TvPlayerContext(String deviceName, String deviceId,
                           ContentActions contentActions,
                           AppPlayerEventAdapter playerEventAdapter,
                           ItemDataHelper itemDataHelper,
                           ChainplayService chainplayService) {
        super(deviceName, deviceId, contentActions, playerEventAdapter, itemDataHelper, chainplayService);
    }

    /**
     * No adapter: the TV player lists related items on its endboard.
     */
    @Override
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> provideMoreLikeThisAdapter(
            Context context, CompositeDisposable compositeDisposable, String itemId, boolean isTvShow,
            Func2<String, Class<? extends Activity>, Void> onItemClick) {
        return null;
    }

    @Override
    public Single<PlaybackMediaMeta> loadDownloaded(String itemId) {
        return Single.error(new UnsupportedOperationException("Downloads are not available on TV"));
    }

    @Override
    public boolean isDownloadEntityNull(String itemId) {
        return true;
    }

    @Override
    public Observable<CastingStatus> castingStatusObservable(Func<PlaybackMediaMeta> currentlyLoadedMeta) {
        return Observable.just(CastingStatus.NotConnected.INSTANCE);
    }
}
