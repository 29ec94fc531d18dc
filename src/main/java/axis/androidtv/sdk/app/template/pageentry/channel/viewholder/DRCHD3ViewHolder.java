/*
 * Binds a DRCHD3 row: the row title, a channel header (its logo, or its title when no logo is
 * available) and a horizontal list of that channel's schedules. registerViewItems creates the
 * inner ScheduleAdapter, and bindPageEntry relies on it existing. bindPageEntry subscribes to the
 * view model's schedule stream, which is tied to the page fragment's lifecycle, and pushes each
 * emission into the adapter on the main thread. Schedule tiles report clicks back through
 * onScheduleClicked. It tracks the click, then navigates to the channel while the programme is on
 * air, or to the programme otherwise.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.dr.analytics.helper.ItemUiHelper;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.channel.viewmodel.DRCHD3ViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * DRCHD3 row: one channel (logo, or its name without a logo) with the page title and a row of its
 * schedules, now first. The schedules refresh while the page is resumed; a click on a schedule
 * opens the channel while it is on air, otherwise the programme.
 */
public class DRCHD3ViewHolder extends BasePageEntryViewHolder<DRCHD3ViewModel> {

    @BindView(R.id.img_channel_logo)
    ImageView channelLogo;
    @BindView(R.id.channel_name)
    TextView channelName;
    @BindView(R.id.title)
    TextView pageTitle;

    /**
     * Null until registerViewItems runs. Each setSchedules call from the subscription replaces its
     * whole contents.
     */
    private ScheduleAdapter scheduleAdapter;

    public DRCHD3ViewHolder(View itemView, Fragment pageFragment, DRCHD3ViewModel entryVm) {
        super(itemView, pageFragment, R.layout.drchd3_view_holder, entryVm);
    }

    @Override
    protected void registerViewItems() {
        super.registerViewItems();
        // Fills the @BindView fields. The schedule list is looked up by hand because it has no
        // bound field.
        ButterKnife.bind(this, itemView);
        RecyclerView scheduleList = itemView.findViewById(R.id.list_view_horizontal);
        // Horizontal and not reversed, so tiles appear left to right in the order the view model
        // emits.
        scheduleList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        scheduleAdapter = new ScheduleAdapter();
        scheduleList.setAdapter(scheduleAdapter);
    }

    @Override
    public void bindPageEntry() {
        super.bindPageEntry();
        UiUtils.setTextWithVisibility(pageTitle, entryVm.getRowTitle());
        ItemSummary channel = entryVm.getChannelItemSummary();
        if (entryVm.isChannelLogoAvailable()) {
            channelLogo.setVisibility(View.VISIBLE);
            channelName.setVisibility(View.GONE);
            // The null argument means no extra load callback is given.
            new ImageLoader(pageFragment).loadImage(channelLogo, channel.getImages(), ImageType.fromString(ImageType.LOGO), null);
        } else {
            channelLogo.setVisibility(View.GONE);
            // Guards against a null channel by passing null text instead of calling getTitle on
            // it.
            UiUtils.setTextWithVisibility(channelName, channel != null ? channel.getTitle() : null);
        }
        // observeOn moves delivery to the main thread, where adapter changes must happen. An error
        // is logged and ends the subscription, so the schedules already shown stay in place.
        // Adding the subscription to compositeDisposable lets the holder's disposal cancel it.
        compositeDisposable.add(entryVm.getSchedulesObservable(pageFragment.getLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scheduleAdapter::setSchedules,
                        throwable -> AxisLogger.instance().e("DRCHD3 schedules not loaded", throwable)));
    }

    private void onScheduleClicked(ItemSchedule itemSchedule, int position) {
        ItemSummary channel = entryVm.getChannelItemSummary();
        // Maps the schedule's programme into an ItemSummary so it can be tracked like any other
        // item click.
        ItemSummary programme = PlayerUtil.mapItemSummaryFromSchedule(itemSchedule.getItem());
        // The channel title goes along with the event, or an empty string when no channel is
        // known.
        entryVm.trackItemClickedEvent(new ItemUiHelper(itemView.getContext(), position), programme,
                channel != null ? channel.getTitle() : "");
        // Example: a schedule that is on air now, with a known channel, opens the channel's path.
        // A past or future schedule, or any schedule when the channel is null, opens the
        // programme's own path.
        String path = EpgUtil.isCurrentlyPlaying(itemSchedule) && channel != null
                ? channel.getPath() : itemSchedule.getItem().getPath();
        // A null or empty path skips navigation; the click has already been tracked by then.
        if (!TextUtils.isEmpty(path)) {
            entryVm.getPageNavigator().changePage(Screen.forPath(path));
        }
    }

    /**
     * Schedule tiles of the channel, built with the row's item config.
     */
    private class ScheduleAdapter extends RecyclerView.Adapter<DRCHD3ItemViewHolder> {

        /**
         * The adapter's own list: setSchedules copies elements into it, so later changes to an
         * emitted list do not reach the adapter.
         */
        private final List<ItemSchedule> schedules = new ArrayList<>();

        /**
         * Expects a non-null list; an empty list clears the row.
         */
        void setSchedules(List<ItemSchedule> newSchedules) {
            schedules.clear();
            schedules.addAll(newSchedules);
            // Rebinds every tile, because the whole list may have changed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DRCHD3ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemConfigHelper itemConfig = entryVm.getListConfigHelper().getListItemConfigHelper();
            View view = LayoutInflater.from(parent.getContext()).inflate(itemConfig.getItemResourceId(), parent, false);
            // A one-element array lets the click lambda refer to the holder before it is assigned.
            // The position is read at click time, so it stays current after the list changes.
            DRCHD3ItemViewHolder[] holder = new DRCHD3ItemViewHolder[1];
            holder[0] = new DRCHD3ItemViewHolder(view, itemConfig, entryVm.getContentActions(), compositeDisposable,
                    schedule -> onScheduleClicked(schedule, holder[0].getBindingAdapterPosition()), entryVm);
            return holder[0];
        }

        @Override
        public void onBindViewHolder(@NonNull DRCHD3ItemViewHolder holder, int position) {
            // Position indexes the same list that getItemCount sizes, so it stays in range.
            holder.bindListEntry(schedules.get(position));
        }

        @Override
        public int getItemCount() {
            return schedules.size();
        }
    }
}
