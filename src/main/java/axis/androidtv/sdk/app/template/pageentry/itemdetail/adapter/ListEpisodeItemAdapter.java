/*
 * Shows one season's episodes in a RecyclerView. It inflates the given layout for each tile and
 * binds it through ListItemEpisodeViewHolder, which subclasses replace via createViewHolder. The
 * list, listeners, page path and season view model are kept in protected fields for those
 * subclasses. When the first episode carries a profile relay, a WATCHED_UPDATED action redraws
 * every tile, and highlightNextEpisode redraws one tile found by id.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Episode tiles of one season (D1, D3). Tiles refresh their watched progress when the profile's
 * watched list changes, and the episode the player announces as next is refreshed too.
 */
public class ListEpisodeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; positions index this list directly, so it must not change without
     * notifying the adapter.
     */
    protected final List<EpisodeUiModel> episodeUiModels;
    protected final int itemLayoutResId;
    protected final PageEntryProperties properties;
    protected final Action1<Integer> focusListener;
    protected final String pagePath;
    protected final SeasonItemViewModel seasonItemViewModel;
    protected final Action2<EpisodeUiModel, Integer> clickListener;

    /**
     * The relay subscription is added to the caller's disposables, so it lives as long as the
     * caller keeps them. pagePath is only stored, for subclasses.
     */
    public ListEpisodeItemAdapter(List<EpisodeUiModel> episodeUiModels, int itemLayoutResId,
                                  PageEntryProperties properties, Action1<Integer> focusListener,
                                  String pagePath, CompositeDisposable disposables,
                                  SeasonItemViewModel seasonItemViewModel,
                                  Action2<EpisodeUiModel, Integer> clickListener) {
        this.episodeUiModels = episodeUiModels;
        this.itemLayoutResId = itemLayoutResId;
        this.properties = properties;
        this.focusListener = focusListener;
        this.pagePath = pagePath;
        this.seasonItemViewModel = seasonItemViewModel;
        this.clickListener = clickListener;
        // Stable ids are the positions (see getItemId), so an id belongs to an episode only while
        // the list order is unchanged.
        setHasStableIds(true);
        // Only the first episode's relay is subscribed, once for the whole list. An empty list or
        // a null relay leaves the tiles without automatic refresh.
        if (!episodeUiModels.isEmpty() && episodeUiModels.get(0).getProfileUpdateSubject() != null) {
            disposables.add(episodeUiModels.get(0).getProfileUpdateSubject()
                    .filter(action -> action == ProfileModel.Action.WATCHED_UPDATED)
                    .subscribe(action -> notifyDataSetChanged(), throwable -> { }));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, parent, false);
        return createViewHolder(view);
    }

    /**
     * Hook for subclasses. The default holder gets the season view model for watched state and
     * both listeners.
     */
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ListItemEpisodeViewHolder(view, seasonItemViewModel, focusListener, clickListener);
    }

    /**
     * A subclass that returns another holder type must also override this method, since the cast
     * would fail.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListItemEpisodeViewHolder) holder).bind(episodeUiModels.get(position));
    }

    @Override
    public int getItemCount() {
        return episodeUiModels.size();
    }

    /**
     * Refreshes the tile of the episode with this id, e.g. the next episode after one was
     * watched to its end.
     */
    public void highlightNextEpisode(String nextEpisodeId) {
        // Scans in order and stops at the first match. Episodes with a null id are skipped, and an
        // id not in the list changes nothing.
        for (int i = 0; i < episodeUiModels.size(); i++) {
            if (episodeUiModels.get(i).getItemId() != null && episodeUiModels.get(i).getItemId().equals(nextEpisodeId)) {
                notifyItemChanged(i);
                return;
            }
        }
    }
}
