/*
 * Shows one episode as a focusable tile in a season's episode list. The constructor binds the
 * views and installs the focus and click handlers once. bind then fills the title, content
 * description, image and progress from an episode model, and it runs again whenever the holder is
 * reused. Progress comes from the season view model's watched state for the episode's item id, so
 * bindProgress can be rerun alone to refresh the bar. Focus puts a highlight on the image frame
 * and reports the adapter position, and clicks report the bound model with that position.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.Watched;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One episode tile of a season list: image, title and watched progress. Focus and clicks are
 * reported to the season list with the tile's position.
 */
public class ListItemEpisodeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_container)
    ImageContainer imageContainer;
    @BindView(R.id.txt_episode_title)
    TextView txtEpisodeTitle;
    @BindView(R.id.pb_watch_progress)
    ProgressBar pbWatchProgress;
    @BindView(R.id.fl_img_container)
    View imgContainerLayout;

    protected final SeasonItemViewModel seasonItemViewModel;
    /**
     * Null until the first bind. The click handler ignores clicks until then, and bindProgress
     * expects it to be set.
     */
    protected EpisodeUiModel episodeUiModel;

    public ListItemEpisodeViewHolder(View itemView, SeasonItemViewModel seasonItemViewModel,
                                     Action1<Integer> focusListener, Action2<EpisodeUiModel, Integer> clickListener) {
        super(itemView);
        this.seasonItemViewModel = seasonItemViewModel;
        ButterKnife.bind(this, itemView);
        itemView.setFocusable(true);
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            imgContainerLayout.setBackground(hasFocus
                    ? ContextCompat.getDrawable(v.getContext(), R.drawable.image_card_view_selected) : null);
            if (hasFocus && focusListener != null) {
                // The position is read when focus arrives, so it follows moves in the adapter. It
                // can be RecyclerView.NO_POSITION while the holder is detached from its data.
                focusListener.call(getAdapterPosition());
            }
        });
        itemView.setOnClickListener(v -> {
            if (clickListener != null && episodeUiModel != null) {
                clickListener.call(episodeUiModel, getAdapterPosition());
            }
        });
    }

    public void bind(EpisodeUiModel episodeUiModel) {
        this.episodeUiModel = episodeUiModel;
        txtEpisodeTitle.setText(episodeUiModel.getTitle());
        itemView.setContentDescription(episodeUiModel.getContentDesc());
        if (episodeUiModel.getImages() != null) {
            imageContainer.loadImage(episodeUiModel.getImages(), episodeUiModel.getImageType(), episodeUiModel.getItemWidth());
        }
        bindProgress();
    }

    /**
     * Shows how much of a started, not fully watched episode was seen.
     */
    public void bindProgress() {
        Watched watched = seasonItemViewModel.getWatchedForItem(episodeUiModel.getItemId());
        int duration = episodeUiModel.getDuration();
        // For example, a duration of 1800 with a watched position of 600, not fully watched, gives
        // a visible bar at one third. A missing position, a zero duration or the fully watched
        // flag hides the bar instead. Position and duration share the bar's scale, so they must
        // use the same unit.
        if (watched != null && watched.getPosition() != null && duration > 0
                && !Boolean.TRUE.equals(watched.getIsFullyWatched())) {
            pbWatchProgress.setVisibility(View.VISIBLE);
            pbWatchProgress.setMax(duration);
            pbWatchProgress.setProgress(watched.getPosition());
        } else {
            pbWatchProgress.setVisibility(View.GONE);
        }
    }

    public EpisodeUiModel getEpisodeUiModel() {
        return episodeUiModel;
    }
}
