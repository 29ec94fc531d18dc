/*
 * Fetches linear schedules from the content service, adding subscription, segmentation tags,
 * language and session data to the caller's parameters. getSchedule loads one item's schedule.
 * getSchedules first builds a ScheduleParams with a UTC date and hour, then queries several
 * channels in one call. Both end with singleOrError, so an empty or multi-item reply stream ends
 * in an error.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleParams
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.LocaleHelper
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

@Singleton
class ScheduleRemoteDataSource @Inject constructor(apiHandler: ApiHandler, private val accountModel: AccountModel, private val sessionManager: SessionManager) {

    /**
     * Created on first use, then reused for every later call on this singleton.
     */
    private val contentApi: ContentApi by lazy(LazyThreadSafetyMode.NONE) {
        apiHandler.createService(ContentApi::class.java)
    }

    /**
     * Unlike getSchedules, this applies the schedulers transformer before unwrapping and takes the
     * language from sessionManager.
     */
    fun getSchedule(itemParams: ItemParams): Single<ItemSchedule> = contentApi
            .getSchedule(itemParams.id, itemParams.maxRating, itemParams.device,
                    accountModel.subscription, accountModel.segmentationTags, itemParams.featuredFlags, sessionManager.languageCode)
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()

    fun getSchedules(scheduleParameters: ScheduleParameters): Single<List<ItemScheduleList>> {

        val scheduleParams = createScheduleParams(scheduleParameters)

        // Sends the default segmentation tags, the language persisted by LocaleHelper, the abroad
        // flag and the session geolocation, and unwraps only after singleOrError.
        return contentApi.getSchedules(
                scheduleParams.channels,
                scheduleParams.date,
                scheduleParams.hour,
                scheduleParams.duration,
                true,
                null,
                scheduleParams.device,
                null,
                accountModel.defaultSegmentationTags,
                null,
                LocaleHelper.getPersistedLanguageCode(),
                sessionManager.isDeviceAbroad,
                sessionManager.geoLocation)
                .singleOrError()
                .compose(AppTransformers.Singles.unWrapResponseWithErrorOnStream())
    }

    private fun createScheduleParams(scheduleParameters: ScheduleParameters): ScheduleParams {
        // The when has no else branch, so these five types cover every ScheduleType value; channel
        // IDs always go out as one CSV parameter.
        return when (scheduleParameters.scheduleType) {
            ScheduleType.CH2,
            ScheduleType.CH1,
            ScheduleType.CHD1,
            ScheduleType.EPG3 -> {
                // Date and hour come from the same instant in UTC; for example, 01:30 local time
                // at UTC+2 is 23:30 UTC, so the previous UTC day and hour 23 are requested.
                val currentTimeMillis = getCurrentTimeMillis()
                val requestedDateTime = DateTime(currentTimeMillis, DateTimeZone.UTC)

                ScheduleParams(
                        channels = CollectionFormats.CSVParams(scheduleParameters.channelIds),
                        date = LocalDate(currentTimeMillis, DateTimeZone.UTC),
                        hour = requestedDateTime.hourOfDay,
                        duration = scheduleParameters.durationHours,
                        limit = scheduleParameters.limit)
            }

            ScheduleType.EPG1 -> {
                // selectedDate must be set for EPG1 or the !! throws. Midnight in the default zone
                // is shifted to UTC: at UTC+2 it becomes 22:00 on the previous day, so that date
                // and hour 22 are sent; at UTC-5 it stays the same day with hour 5.
                val selectedDateTime = scheduleParameters.selectedDate!!.toDateTimeAtStartOfDay()

                ScheduleParams(
                        channels = CollectionFormats.CSVParams(scheduleParameters.channelIds),
                        date = selectedDateTime.withZone(DateTimeZone.UTC).toLocalDate(),
                        hour = selectedDateTime.withZone(DateTimeZone.UTC).hourOfDay,
                        duration = scheduleParameters.durationHours,
                        limit = scheduleParameters.limit)
            }
        }
    }
}
