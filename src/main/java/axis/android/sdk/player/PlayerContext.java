/*
 * Services the player code asks of its host: sign-in and download checks, chain-play timing
 * values, reactive loading of playback metadata and item details, rating, resume-point storage,
 * and an adapter for related content.
 */
package axis.android.sdk.player;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Func2;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.service.model.ItemDetail;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public interface PlayerContext {

    boolean isSignedIn();

    boolean isDownloadEntityNull(String assetId);

    int getItemRating(String assetId);

    int getChainPlayCountdown();

    int getChainPlaySqueezeback();

    int getChainPlayTimeout();

    Single<PlaybackMediaMeta> load(String id);

    Single<PlaybackMediaMeta> loadDownloaded(String assetId);

    Single<ItemDetail> loadItem(String assetId);

    /**
     * Completes or errors once the rating for the asset has been handled.
     */
    Completable rateItem(String assetId, int rating);

    /**
     * Stores a playback position for the asset together with a flag saying whether playback
     * finished.
     */
    void storeResumePoint(String assetId, long position, boolean finished);

    long getResumePoint(String assetId);

    /**
     * The caller passes its own CompositeDisposable and a Func2 callback that receives a string
     * and an Activity class for navigation; isCollection is passed through alongside the asset id.
     */
    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> provideMoreLikeThisAdapter(Context context,
                                                                                       CompositeDisposable compositeDisposable,
                                                                                       String assetId,
                                                                                       boolean isCollection,
                                                                                       Func2<String, Class<? extends Activity>, Void> navigateToActivity);
}
