/*
 * Declares what the player needs from the host app: playback metadata for streamed or downloaded
 * items, item details, chain-play timing values, rating, resume points, casting status, related
 * items, an event listener, and mapping of errors to a PlaybackLookupState. Asynchronous work
 * comes back as RxJava Single, Completable or Observable, so the caller decides when to subscribe
 * and on which schedulers.
 */
package axis.android.sdk.common.playback;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Func;
import axis.android.sdk.common.objects.functional.Func2;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.common.util.MediaFormat;
import axis.android.sdk.service.model.ItemDetail;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public interface PlayerContext {
    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> provideMoreLikeThisAdapter(Context context,
                                                                                       CompositeDisposable compositeDisposable,
                                                                                       String itemId,
                                                                                       boolean isTvShow,
                                                                                       Func2<String, Class<? extends Activity>, Void> onItemClick);

    /**
     * The online load needs a playback id and a user session id in addition to the item id;
     * loadDownloaded takes the item id alone.
     */
    Single<PlaybackMediaMeta> load(String itemId, String playbackId, String userSessionId);

    Single<PlaybackMediaMeta> loadDownloaded(String itemId);

    Single<ItemDetail> loadItem(String itemRefId);

    int getChainPlayCountdown();

    int getChainPlaySqueezeback();

    int getChainPlayTimeout();

    PlayerEventListener providePlayerEventListener();

    Completable rateItem(String itemId, int likeValue);

    String getCurrentPlaybackUrl();

    void storeResumePoint(String itemId, long resumePoint, boolean isEpisode);

    /**
     * Takes a supplier instead of a PlaybackMediaMeta, so the implementation can read whichever
     * item is loaded each time it needs one rather than a value fixed at call time.
     */
    Observable<CastingStatus> castingStatusObservable(Func<PlaybackMediaMeta> currentlyLoadedMeta);

    Single<List<PlaybackMediaMeta>> loadRelatedItems(String itemId);

    boolean isSignedIn();

    long getResumePoint(String itemId);

    int getItemRating(String itemId);

    Completable updateResumePoint(String itemId);

    boolean isDownloadEntityNull(String itemId);

    String getWebsiteUrl();

    Object getCacheDataSource();

    MediaFormat getCurrentStreamType();

    PlaybackLookupState translateError(Throwable e);
}
