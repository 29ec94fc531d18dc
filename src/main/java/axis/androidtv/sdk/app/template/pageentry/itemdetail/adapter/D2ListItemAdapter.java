/*
 * Binds episode rows for the D2 list. It reuses ListEpisodeItemAdapter's construction, inflation
 * and watched-update refresh, and swaps in its own view holder. Each row shows the numbered title,
 * the description, an optional image and a progress bar with minutes left; progress is read from
 * the season view model's watched record. The play icon is visible only while the row has focus.
 * Focus and clicks go to the listeners stored by the base adapter, together with the row's adapter
 * position.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.Watched;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Episode rows of one season in the D2 list: number and title, description, minutes left and a
 * play button on the focused row; with thumbnails also the episode's image.
 */
public class D2ListItemAdapter extends ListEpisodeItemAdapter {

    /**
     * Durations and watch positions are treated as seconds; dividing by this gives whole minutes.
     */
    private static final int SECONDS_PER_MINUTE = 60;

    public D2ListItemAdapter(List<EpisodeUiModel> episodeUiModels, int itemLayoutResId,
                             PageEntryProperties properties, Action1<Integer> focusListener,
                             String pagePath, CompositeDisposable disposables,
                             SeasonItemViewModel seasonItemViewModel,
                             Action2<EpisodeUiModel, Integer> clickListener) {
        super(episodeUiModels, itemLayoutResId, properties, focusListener, pagePath, disposables,
                seasonItemViewModel, clickListener);
    }

    /**
     * Called from the base onCreateViewHolder after it inflates itemLayoutResId. That layout must
     * hold every id looked up in D2EpisodeViewHolder except img_container, which is optional.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new D2EpisodeViewHolder(view);
    }

    /**
     * Overrides the base bind, whose cast to ListItemEpisodeViewHolder would fail on the holders
     * this adapter creates.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((D2EpisodeViewHolder) holder).bind(episodeUiModels.get(position));
    }

    private class D2EpisodeViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final TextView txtDescription;
        private final TextView txtDurationLeft;
        private final ProgressBar pbWatchProgress;
        private final ImageView ibPlay;
        private final ImageContainer imageContainer;
        private EpisodeUiModel episodeUiModel;

        /**
         * Listeners are wired once per holder. They read episodeUiModel and getAdapterPosition
         * when the event fires, so a recycled holder reports the item it currently shows.
         */
        D2EpisodeViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_episode_title);
            txtDescription = itemView.findViewById(R.id.txt_episode_description);
            txtDurationLeft = itemView.findViewById(R.id.txt_duration_left);
            pbWatchProgress = itemView.findViewById(R.id.pb_watch_progress);
            ibPlay = itemView.findViewById(R.id.ib_episode_play);
            imageContainer = itemView.findViewById(R.id.img_container);
            itemView.setFocusable(true);
            itemView.setBackgroundResource(R.drawable.rows2_focus_frame);
            // INVISIBLE rather than GONE keeps the icon's space, so showing it on focus does not
            // shift the row's text.
            ibPlay.setVisibility(View.INVISIBLE);
            itemView.setOnFocusChangeListener((v, hasFocus) -> {
                ibPlay.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
                if (hasFocus && focusListener != null) {
                    focusListener.call(getAdapterPosition());
                }
            });
            itemView.setOnClickListener(v -> {
                // Clicks before the first bind are ignored because episodeUiModel is still null.
                if (clickListener != null && episodeUiModel != null) {
                    clickListener.call(episodeUiModel, getAdapterPosition());
                }
            });
        }

        void bind(EpisodeUiModel model) {
            episodeUiModel = model;
            // Episode 3 titled "Pilot" shows as "3. Pilot". Without a number only the title is
            // shown, and without either the text is empty.
            String number = model.getEpisodeNumber() != null ? model.getEpisodeNumber() + ". " : "";
            txtTitle.setText(number + (model.getTitle() != null ? model.getTitle() : ""));
            UiUtils.setTextWithVisibility(txtDescription, model.getDescription());
            itemView.setContentDescription(model.getContentDesc());
            // The image container is optional in the layout, so only layouts with thumbnails load
            // an image, and only when the episode has images.
            if (imageContainer != null && model.getImages() != null) {
                imageContainer.loadImage(model.getImages(), model.getImageType(), model.getItemWidth());
            }
            bindProgress(model);
        }

        /**
         * Progress comes from the profile's watched record, not from the ui model, so redrawing
         * the adapter after a watched update refreshes the bar.
         */
        private void bindProgress(EpisodeUiModel model) {
            int duration = model.getDuration();
            Watched watched = seasonItemViewModel.getWatchedForItem(model.getItemId());
            // A missing record or a missing position counts as not started.
            int position = watched != null && watched.getPosition() != null ? watched.getPosition() : 0;
            // Shows the bar only for a partly watched episode: a positive position, a known
            // duration and not marked fully watched. watched is never null here when position > 0,
            // because position defaults to 0 without a record.
            boolean started = position > 0 && duration > 0 && !Boolean.TRUE.equals(watched.getIsFullyWatched());
            pbWatchProgress.setVisibility(started ? View.VISIBLE : View.GONE);
            if (started) {
                pbWatchProgress.setMax(duration);
                pbWatchProgress.setProgress(position);
            }
            // Duration 2700 and position 900 give (2700 - 900) / 60 = 30 minutes. An episode that
            // has not been started, or is fully watched, counts its whole duration: 2700 / 60 =
            // 45.
            int minutesLeft = (duration - (started ? position : 0)) / SECONDS_PER_MINUTE;
            // Integer division gives 0 when less than a minute is left (2700 - 2670 = 30, and 30 /
            // 60 = 0), so at least 1 is shown. Without a duration the text passed is null.
            UiUtils.setTextWithVisibility(txtDurationLeft, duration > 0
                    ? itemView.getContext().getString(R.string.rows2_format_minutes_left, Math.max(minutesLeft, 1)) : null);
        }
    }
}
