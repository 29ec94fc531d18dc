/*
 * Publishes the current program of each live channel to the app's preview channel on the TV home
 * screen. init makes sure the preview channel exists, signs in by restoring the session or
 * anonymously, and then looks for the featured channel-detail page. loadChannels reads that page's
 * channel list, fetches each channel's next schedules concurrently, keeps the program still
 * running, sorts the results by channel position and turns them into Program objects.
 * populatePrograms passes these, together with the cached programs, to TvUtils.syncPrograms, and
 * its success result is what the worker reports.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.menu;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.work.ListenableWorker;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageTemplate;
import axis.android.sdk.client.util.DeviceUtils;
import axis.android.sdk.client.util.ImageUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.navigation.api.NavBarPageRoute;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.channel.menu.data.ProgramsHelper;
import axis.androidtv.sdk.app.template.pageentry.channel.menu.models.Program;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;

import com.mikepenz.fastadapter.utils.Triple;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A wrapper for a task to publish the current programs of the live channels to the TV menu channel.
 */
public class MenuChannelsUpdater {
    /**
     * These are the index of the schedule list read for each channel, and the position of the
     * current program in that list once ended programs have been removed.
     */
    private static final int DEFAULT_PROGRAM_LIST = 0;
    private static final int CURRENT_PROGRAM_POSITION = 0;
    private final Context context;
    private final ApptvViewModel apptvViewModel;
    private final SessionManager sessionManager;

    public MenuChannelsUpdater(Context context, ApptvViewModel apptvViewModel,
                               SessionManager sessionManager) {
        this.context = context;
        this.apptvViewModel = apptvViewModel;
        this.sessionManager = sessionManager;
    }

    public Single<ListenableWorker.Result> init() {
        // -1 means no preview channel id is stored yet. The channel is then created, its id is
        // stored so later runs skip this step, and the system is asked to make the channel
        // browsable.
        if (sessionManager.getDefaultTvChannelId() == -1) {
            long channelId = TvUtils.createDefaultTVChannel(context);
            sessionManager.addDefaultTvChannelId(channelId);
            TvContractCompat.requestChannelBrowsable(context, channelId);
        }
        // Both sign-in paths pass errors to signOutAndLogError and continue into
        // onAutoSignInComplete only on success. The error itself still reaches the worker's
        // Single.
        if (apptvViewModel.isAuthorized()) {
            return getAutoSignInResult();
        } else {
            return getForceAnonymousSignInResult();
        }
    }

    private Single<ListenableWorker.Result> getForceAnonymousSignInResult() {
        String deviceId = DeviceUtils.getDeviceID(context);
        return apptvViewModel
                .getAccountActions()
                .signInAnonymousWithSso(apptvViewModel
                        .createAnonymousSingleSignOnRequest(deviceId))
                .doOnError(this::signOutAndLogError)
                .flatMap(profileDetail -> onAutoSignInComplete());
    }

    private Single<ListenableWorker.Result> getAutoSignInResult() {
        return apptvViewModel.autoSignIn()
                .doOnError(this::signOutAndLogError)
                .flatMap(profileDetail -> onAutoSignInComplete());
    }

    private Single<ListenableWorker.Result> onAutoSignInComplete() {
        // Only the first featured route whose template is CHANNEL_DETAIL is loaded. When there is
        // none, the run succeeds without touching the channel.
        for (NavBarPageRoute navBarPageRoute : apptvViewModel.getFeaturedPageRoutes()) {
            if (PageTemplate.fromString(navBarPageRoute.getPageRoute().getTemplate())
                    .equals(PageTemplate.CHANNEL_DETAIL)) {
                return loadChannels(navBarPageRoute);
            }
        }
        return Single.just(ListenableWorker.Result.success());
    }

    private Single<ListenableWorker.Result> loadChannels(NavBarPageRoute channelDetailPage) {
        ContentActions contentActions = apptvViewModel.getContentActions();
        PageRoute pageRoute = channelDetailPage.getPageRoute();
        final PageParams pageParams = new PageParams(pageRoute.getPath());
        // After the page is fetched, each channel entry becomes its own schedule request, and
        // flatMap merges the results as they finish, in no fixed order. Triples with no current
        // schedule are filtered out. An error from any single request is logged and ends the whole
        // load.
        return contentActions.getPageActions()
                .getPage(pageParams, "primary").toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(page -> Observable.fromIterable(getListParamsList(page))
                        .flatMap(indexListParams ->
                                contentActions.getListActions().getNextSchedules(indexListParams.second)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .doOnError(this::onError)
                                        .toObservable()
                                        .map(itemScheduleLists -> getCurrentProgram(indexListParams.first,
                                                itemScheduleLists, indexListParams.third))
                        ))
                .filter(indexListParams -> indexListParams.second != null)
                .toList()
                .map(indexListParams -> new ArrayList<>(indexListParams))
                .map(indexListParamsList -> {
                    // Sorting by the original channel index restores page order after the
                    // unordered merge. For example, results for indexes 2, 0 and 3 (index 1 was
                    // filtered out for having no current program) become 0, 2 and 3, and these
                    // indexes become the Program order.
                    Collections.sort(indexListParamsList,
                            (o1, o2) -> Integer.compare(o1.first, o2.first));
                    return indexListParamsList;
                })
                .doOnError(this::onError)
                .flatMap(m -> populatePrograms(getProgramsToPopulate(m)));
    }

    /**
     * A socket timeout shows a server-unreachable dialog when the context is a FragmentActivity,
     * otherwise it is logged, and keeps the session. Any other error is logged and triggers a
     * sign-out.
     */
    private void signOutAndLogError(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            if (context instanceof FragmentActivity) {
                DialogFactory.createServerNotReachableDialog(context, null)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
            } else {
                onError(throwable);
            }
        } else {
            onError(throwable);
            // The sign-out runs on its own subscription. Its errors are only logged and do not
            // change the Single that already failed.
            apptvViewModel.signOut(true)
                    .subscribeWith(CommonSubscribers.Completables.listenToError(this::onError));
        }
    }

    private Single<ListenableWorker.Result> populatePrograms(List<Program> newProgramList) {
        // Cached programs are sorted by their stored order because TvUtils.updatePrograms pairs
        // cached and new programs by list index.
        long channelId = sessionManager.getDefaultTvChannelId();
        return Observable.fromIterable(ProgramsHelper.getPrograms(context, channelId))
                .sorted((o1, o2) -> Long.compare(o1.getOrder(), o2.getOrder()))
                .toList()
                .map(cachedPrograms -> TvUtils.syncPrograms(context, channelId, newProgramList, cachedPrograms));
    }

    private List<Program> getProgramsToPopulate(
            List<Triple<Integer, ItemSchedule, ItemSummary>> indexListParams) {
        // Each triple becomes a Program whose order is the channel's index, labelled with the
        // channel summary's title and its "logo" image.
        List<Program> programs = new ArrayList<>(indexListParams.size());
        for (Triple<Integer, ItemSchedule, ItemSummary> indexListParam : indexListParams) {
            String channelTitle = indexListParam.third.getTitle();
            String channelLogo = ImageUtils
                    .checkPutImage(indexListParam.third.getImages(), "logo");
            programs.add(TvUtils
                    .programFromSummary(context, indexListParam.first, channelTitle, channelLogo,
                            indexListParam.second));
        }
        return programs;
    }

    private Triple<Integer, ItemSchedule, ItemSummary> getCurrentProgram(
            int index, List<ItemScheduleList> itemScheduleLists,
            ItemSummary itemSummary) {
        // Only the first schedule list is read. An empty result yields a triple with a null
        // schedule, which loadChannels filters out.
        if (!itemScheduleLists.isEmpty()) {
            ItemScheduleList itemScheduleList = itemScheduleLists.get(DEFAULT_PROGRAM_LIST);

            List<ItemSchedule> schedules = itemScheduleList.getSchedules();
            List<ItemSchedule> schedulesCopy = new ArrayList<>(itemScheduleList.getSchedules());
            // The loop iterates over a copy so that ended schedules can be removed from the
            // model's own list, which is changed in place. For example, at 10:30 with programs
            // ending at 10:00, 11:00 and 12:00, the first is removed and the one ending at 11:00
            // becomes the current program.
            for (ItemSchedule item : schedulesCopy) {
                if (item.getEndDate().isBeforeNow()) {
                    schedules.remove(item);
                }
            }

            schedulesCopy.clear();

            // If every schedule has already ended, the schedule in the triple is null as well.
            return schedules.size() > 0
                    ? new Triple<>(index, schedules.get(CURRENT_PROGRAM_POSITION), itemSummary)
                    : new Triple<>(index, null, itemSummary);
        }
        return new Triple<>(index, null, itemSummary);
    }

    private static List<Triple<Integer, ListParams, ItemSummary>> getListParamsList(Page page) {
        final List<PageEntry> entries = page.getEntries();
        List<Triple<Integer, ListParams, ItemSummary>> indexListParamsList = new ArrayList<>(0);
        // The loop iterates over a copy of the entries and stops at the first DRCHD3 entry. If
        // there is no such entry, the result stays empty, and an empty program list is then
        // synced.
        for (PageEntry entry : new ArrayList<>(entries)) {
            PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(entry.getTemplate());
            if (PageEntryTemplate.DRCHD3 == pageEntryTemplate) {
                List<ItemSummary> items = entry.getList().getItems();
                indexListParamsList = new ArrayList<>();

                for (int index = 0; index < items.size(); ++index) {
                    ItemSummary itemSummary = items.get(index);
                    DateTime currentTime = TimeUtils.currentUTCTime();
                    // Each request asks, under the page item's id, for this one channel's
                    // schedules at the current UTC date, hour and minute, with a limit of seven.
                    ListParams listParams = new ListParams(page.getItem().getId());
                    listParams.setChannels(new CollectionFormats.CSVParams(itemSummary.getId()));
                    listParams.setDate(currentTime.toLocalDate());
                    listParams.setHour(currentTime.getHourOfDay());
                    listParams.setMinute(currentTime.getMinuteOfHour());

                    listParams.setLimit(7);
                    indexListParamsList.add(new Triple<>(index, listParams, itemSummary));
                }
                break;
            }
        }
        return indexListParamsList;
    }

    /**
     * A shared logger for page, schedule and sign-out errors.
     */
    private void onError(Throwable throwable) {
        AxisLogger.instance().e("Live channels on Home page error occurred", throwable);
    }
}
