/*
 * Binds one LinearUiModel to a TV schedule tile and handles its focus and click. bind first calls
 * initData, which copies the schedule's start, end and on-now status into fields; each bind step
 * then shows or hides its view depending on whether the model has a schedule. bindProgressBar and
 * onTimeTick reuse those fields to draw elapsed time. Focus highlights the tile, tells the config
 * helper's focus listener, and starts a three-second delayed analytics callback held in the host
 * fragment's CompositeDisposable; losing focus cancels it.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.HorizontalAlignment;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.client.util.image.VerticalAlignment;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUtils;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

import org.joda.time.DateTime;

public abstract class BaseLinearItemSummaryViewHolder extends RecyclerView.ViewHolder {
    protected final Fragment pageFragment;
    protected final ListItemConfigHelper listItemConfigHelper;
    /**
     * Taken from the host fragment, so pending focus timers are disposed along with that
     * fragment's other subscriptions.
     */
    protected final CompositeDisposable disposable;
    protected LinearUiModel uiModel;

    /**
     * Set when the holder is built and changed afterwards only by onTimeTick; bind does not
     * refresh it, so progress is measured against the latest of these.
     */
    protected DateTime currentTime = DateTime.now();
    /**
     * initData overwrites startTime and endTime only when the model has a schedule; otherwise they
     * keep values from an earlier bind, which go unused because the progress bar is hidden then.
     */
    protected DateTime startTime = new DateTime();
    protected DateTime endTime = new DateTime();
    /**
     * Captured from the ScheduleStatus at bind time; it drives the play icon, the gradient and the
     * progress bar.
     */
    protected boolean isOngoing = false;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.play_schedule)
    ImageView imgPlaySchedule;

    @BindView(R.id.img_container)
    CustomImageContainer imgContainer;

    @BindView(R.id.pb_watch_progress)
    ProgressBar pbWatchProgress;

    @BindView(R.id.txt_duration)
    TextView txtDuration;

    @BindView(R.id.txt_episode_description)
    TextView txtEpisodeDescription;

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.txt_logo_container)
    View txtLogoContainer;

    @BindView(R.id.txt_short_code)
    TextView txtShortCode;

    @BindView(R.id.gradient_view)
    View gradientView;

    /**
     * The pending three-second focus timer, if one has been started.
     */
    private Disposable focusDisposable;

    public BaseLinearItemSummaryViewHolder(Fragment pageFragment,
                                           View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(itemView);
        this.pageFragment = pageFragment;
        // The cast requires the fragment to be a BaseFragment; otherwise construction throws
        // ClassCastException.
        this.disposable = ((BaseFragment) pageFragment).disposables;
        this.listItemConfigHelper = listItemConfigHelper;
        // Runs inside the constructor, so a subclass override executes before that subclass's own
        // field initializers.
        setUpLayout();
    }

    /**
     * Needs an earlier bind because uiModel is read; isOngoing is not recomputed, so a tick moves
     * the bar but never shows or hides it.
     */
    public void onTimeTick(DateTime dateTime) {
        if (uiModel.getItemSchedule() == null) {
            return;
        }
        currentTime = dateTime;
        bindProgressBar(uiModel, isOngoing);
    }

    public void bind(LinearUiModel uiModel) {
        this.uiModel = uiModel;
        // Must come before the bind steps, because the play icon, gradient and progress read
        // isOngoing, and progress also reads startTime and endTime.
        initData();
        bindTitle(this.uiModel.getItemSchedule());
        bindPlaySchedule(this.uiModel.getItemSchedule());
        bindTileImage(this.uiModel.getItemSchedule());
        bindProgressBar(this.uiModel, isOngoing);
        bindEpisodeDescription(this.uiModel.getItemSchedule());
        bindLogo(uiModel);
        bindGradientOverlay(uiModel);
        bindDuration(this.uiModel.getItemSchedule());
    }

    protected void setUpLayout() {
        // ButterKnife fills the @BindView fields from itemView, and every line below depends on
        // that.
        ButterKnife.bind(this, itemView);
        imgContainer.setPlaceHolderEnabled(false);
        imgContainer.getImageView().setBackgroundColor(ResourcesCompat.getColor(itemView.getResources(), R.color.white_one_10, null));
        // Clicks and focus are handled on the image container, not on the whole item view.
        imgContainer.setOnClickListener(this::onClick);
        imgContainer.setOnFocusChangeListener(this::onFocusChange);
    }

    protected void initData() {
        // Take the start and end times of the schedule, if any
        if (uiModel.getItemSchedule() != null) {
            startTime = uiModel.getItemSchedule().getStartDate();
            endTime = uiModel.getItemSchedule().getEndDate();
            // Only the ONGOING status subclass counts as on now.
            isOngoing = uiModel.getScheduleStatus() instanceof ScheduleStatus.ONGOING;
        } else {
            isOngoing = false;
        }
    }

    protected void bindDuration(ItemSchedule itemSchedule) {
        if (isScheduleAvailable(itemSchedule)) {
            txtDuration.setVisibility(View.VISIBLE);
            txtDuration.setText(LinearUtils
                    .getFormattedScheduleTime(itemView.getContext(), itemSchedule));
        } else {
            txtDuration.setVisibility(View.GONE);
        }
    }

    protected void bindTitle(ItemSchedule itemSchedule) {
        if (isScheduleAvailable(itemSchedule)) {
            txtTitle.setVisibility(View.VISIBLE);
            // Caps the title at the tile width computed by the config helper.
            txtTitle.setMaxWidth(listItemConfigHelper.getCalculatedItemWidth());
            txtTitle.setText(getItemTitle(itemSchedule));
        } else {
            txtTitle.setVisibility(View.GONE);
        }
    }

    protected void bindPlaySchedule(ItemSchedule itemSchedule) {
        if (isScheduleAvailable(itemSchedule) && isOngoing) {
            imgPlaySchedule.setVisibility(View.VISIBLE);
        } else {
            imgPlaySchedule.setVisibility(View.GONE);
        }
    }

    protected void bindGradientOverlay(LinearUiModel uiModel) {
        // Show the gradient overlay when the channel logo is shown or the schedule is on now
        gradientView.setVisibility(shouldShowChannelLogo(uiModel) ||
                (isScheduleAvailable(uiModel.getItemSchedule()) && isOngoing) ? View.VISIBLE : View.GONE);
    }

    protected void bindTileImage(ItemSchedule itemSchedule) {
        if (isScheduleAvailable(itemSchedule)) {
            imgContainer.setContentDescription(itemSchedule.getItem().getTitle());
            imgContainer.loadImage(itemSchedule.getItem().getImages(), listItemConfigHelper.getImageType(),
                    listItemConfigHelper.getCalculatedItemWidth());
        } else {
            imgContainer.setContentDescription(null);
            imgContainer.loadImage(Collections.emptyMap(), listItemConfigHelper.getImageType(),
                    listItemConfigHelper.getCalculatedItemWidth());
        }
    }

    protected void bindProgressBar(LinearUiModel linearUiModel, boolean isOnNow) {
        if (isOnNow && isScheduleAvailable(linearUiModel.getItemSchedule())) {
            // The maximum is the schedule length and the progress is the elapsed time, both in
            // milliseconds. Example: start 20:00, end 21:00 and current time 20:15 give a maximum
            // of 3,600,000 and a progress of 900,000, a quarter full.
            pbWatchProgress.setMax((int) (endTime.getMillis() - startTime.getMillis()));
            pbWatchProgress.setProgress((int) (currentTime.getMillis() - startTime.getMillis()));
            // Set progress bar color from theme.
            ThemeColor themeColor = getThemeColor(linearUiModel.getItemSummary());
            if (themeColor != null) {
                PageUiUtils.setBackgroundThemeColor(pbWatchProgress, themeColor);
            }
            pbWatchProgress.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so the tile does not
            // shift.
            pbWatchProgress.setVisibility(View.INVISIBLE);
        }
    }

    protected void bindEpisodeDescription(ItemSchedule itemSchedule) {
        // The schedule's item is mapped to an ItemSummary to read its type; only episodes show
        // season and episode numbers through txt_episode_info.
        if (isScheduleAvailable(itemSchedule) && PlayerUtil.mapItemSummaryFromSchedule(itemSchedule.getItem()).getType() == ItemSummary.TypeEnum.EPISODE) {
            txtEpisodeDescription.setVisibility(View.VISIBLE);
            txtEpisodeDescription.setText(itemView.getContext().getString(R.string.txt_episode_info,
                    itemSchedule.getItem().getSeasonNumber(),
                    itemSchedule.getItem().getEpisodeNumber()));
        } else {
            txtEpisodeDescription.setVisibility(View.GONE);
        }
    }

    protected void bindLogo(LinearUiModel linearUiModel) {
        if (shouldShowChannelLogo(linearUiModel)) {
            // An image under the "logo" key wins and the short code is the fallback;
            // shouldShowChannelLogo ensures at least one of them is non-empty here.
            if (!TextUtils.isEmpty(linearUiModel.getItemSummary().getImages().get("logo"))) {
                // show channel logo image
                showLogoImage(linearUiModel.getItemSummary());
            } else {
                // show short code
                showShortCode(linearUiModel.getItemSummary());
            }
        } else {
            txtLogoContainer.setVisibility(View.GONE);
            imgLogo.setVisibility(View.GONE);
        }
    }

    protected boolean shouldShowChannelLogo(LinearUiModel linearUiModel) {
        return !TextUtils.isEmpty(linearUiModel.getItemSummary().getImages().get("logo")) ||
                !TextUtils.isEmpty(linearUiModel.getItemSummary().getChannelShortCode());
    }

    protected void onClick(View v) {
        if (listItemConfigHelper.getScheduleClickListener() != null) {
            listItemConfigHelper.getScheduleClickListener().call(uiModel);
        }
    }

    /**
     * This is the single test every bind step uses; a model with a null schedule hides the title,
     * duration, play icon, progress and episode text.
     */
    protected boolean isScheduleAvailable(ItemSchedule itemSchedule) {
        return itemSchedule != null;
    }


    protected ItemSummary getItemSummaryForAnalytics() {
        // Returns null when the holder has never been bound.
        return uiModel != null ? uiModel.getItemSummary() : null;
    }

    private void showLogoImage(ItemSummary channelItemSummary) {
        txtLogoContainer.setVisibility(View.GONE);
        imgLogo.setVisibility(View.VISIBLE);
        // Before layout the view's width is 0, so the load is posted to run later and request the
        // logo at the measured size.
        if (imgLogo.getWidth() > 0) {
            loadLogoImage(channelItemSummary, imgLogo.getWidth(), imgLogo.getHeight());
        } else {
            // Try to use callback to get exact logo View height and width
            imgLogo.post(() -> {
                if (imgLogo != null) {
                    loadLogoImage(channelItemSummary, imgLogo.getWidth(), imgLogo.getHeight());
                }
            });
        }
    }

    private void loadLogoImage(ItemSummary channelItemSummary, int targetWidth, int targetHeight) {
        // The logo URI is built for the view's exact size, anchored right and bottom with no
        // explicit format, then Glide loads it into imgLogo.
        Image channelLogo = new Image(ImageType.fromString("logo"), channelItemSummary.getImages().get("logo"));
        channelLogo.setWidth(targetWidth);
        channelLogo.setHeight(targetHeight);
        channelLogo.setHorizontalAlignment(HorizontalAlignment.RIGHT);
        channelLogo.setVerticalAlignment(VerticalAlignment.BOTTOM);
        channelLogo.setFormat(null);
        Glide.with(itemView).load(channelLogo.buildUri()).into(imgLogo);
    }

    private void showShortCode(ItemSummary channelItemSummary) {
        imgLogo.setVisibility(View.GONE);
        txtLogoContainer.setVisibility(View.VISIBLE);
        txtShortCode.setText(channelItemSummary.getChannelShortCode());
        ThemeColor themeColor = getThemeColor(channelItemSummary);
        if (themeColor != null) {
            // Tints the short-code background with the channel's primary background theme color
            // when there is one.
            PageUiUtils.setThemeColorWithBackgroundAlpha(txtLogoContainer, themeColor);
        }
    }

    private void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (listItemConfigHelper.getOnFocusListener() != null) {
                // Passes the adapter position so the listener knows which tile gained focus.
                listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
            }
            imgContainer.setBackground(v.getContext()
                    .getDrawable(R.drawable.image_card_view_selected));
            startTriggerFocusEvent();
        } else {
            imgContainer.setBackgroundColor(ResourcesCompat.getColor(v.getContext().getResources(), R.color.transparent, null));
            stopTriggerFocusEvent();
        }
    }

    private void startTriggerFocusEvent() {
        // make the focus event delay for 3 secs to be triggered.
        focusDisposable = RxUtils.createDelayCompletable(3000)
                .subscribe(() -> {
                    if (imgContainer.hasFocus() && listItemConfigHelper.getTriggerFocusEventListener() != null) {
                        listItemConfigHelper.getTriggerFocusEventListener()
                                .call(getItemSummaryForAnalytics());
                    }
                });
        disposable.add(focusDisposable);
    }

    private void stopTriggerFocusEvent() {
        if (focusDisposable != null) {
            // CompositeDisposable.remove also disposes the timer, so a tile that loses focus
            // within three seconds never fires the event.
            disposable.remove(focusDisposable);
        }
    }

    private String getItemTitle(ItemSchedule itemSchedule) {
        final ItemSummary summary = PlayerUtil.mapItemSummaryFromSchedule(itemSchedule.getItem());
        // Episodes with a non-empty show title display that show title; other items use their own
        // title, and a null mapping returns null.
        if (summary != null) {
            if (summary.getType() == ItemSummary.TypeEnum.EPISODE && !TextUtils.isEmpty(summary.getShowTitle())) {
                return summary.getShowTitle();
            } else {
                return summary.getTitle();
            }
        }
        return null;
    }

    private ThemeColor getThemeColor(ItemSummary itemSummary) {
        // Null when the summary has no themes; otherwise the primary color of the BACKGROUND theme
        // type.
        return itemSummary.getThemes() != null
                ? ThemeUtils.getPrimaryColor(itemSummary.getThemes(), Theme.TypeEnum.BACKGROUND) : null;
    }
}
