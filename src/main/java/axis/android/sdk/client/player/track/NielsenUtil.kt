/*
 * Wraps one AppSdk measurement session for player playback. The instance is built from a config
 * that createAppConfig can produce. Each start method sends a play call carrying the channel name,
 * then a loadMetadata call describing the asset, either for a VOD item or for a scheduled live
 * item. While playing, the caller pushes playhead positions, and stop or end pass straight through
 * to the SDK. Private extension helpers derive the program name, asset id, channel info and air
 * date, falling back to OTHER or to the default air date when input is missing or cannot be
 * parsed.
 */
package axis.android.sdk.client.player.track

import android.content.Context

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier

import java.util.Locale

import org.joda.time.DateTime
import org.json.JSONObject

class NielsenUtil(context: Context, appSdkConfig: JSONObject, appNotifier: IAppNotifier) {

    /**
     * Each channel carries a sub-brand and a station id. The station id defaults to an empty
     * string, so channels without one send "" under stationId. Some entries share values, for
     * example DR2 and DR2_PLUS, or DR3 and P3.
     */
    enum class ChannelInfo(val subBrand: String, val stationId: String = "") {
        DR1("c01", "GN375TDG9A0KV3K"),
        DR2("c02", "GN5M9SFDP2AHBGK"),
        DR2_PLUS("c02", "GN5M9SFDP2AHBGK"),
        DR3("c03"),
        P3("c03"),
        DR_RAMASJANG("c04", "GNENHCATM5FWF3H"),
        DR_ULTRA("c05"),
        DR_MINISJANG("c06"),
        OTHER("c07"),
        DRTV_EKSTRA("c08"),
        DRTV_LIVE("c09")
    }

    private val appSdk: AppSdk = AppSdk(context, appSdkConfig, appNotifier)

    /**
     * For VOD, the channel name comes from the BrandingChannelShort custom field. The metadata
     * marks the stream as not live and uses the item's own duration as its length.
     */
    fun startVODTracking(itemDetail: ItemDetail) {
        appSdk.play(JSONObject().apply {
            put(CHANNEL_NAME, itemDetail.customFields.getChannelName()
            )
        })

        appSdk.loadMetadata(JSONObject().apply {
            put(TYPE, ASSET_TYPE_DEFAULT)
            put(ASSET_ID, itemDetail.customId.getAssetId())
            put(PROGRAM_NAME, itemDetail.getProgramName())
            put(EPISODE_TITLE, itemDetail.title)
            put(LENGTH, itemDetail.duration)
            put(START_DATE, itemDetail.getVodStartDate())
            put(IS_FULL_EPISODE, IS_FULL_EPISODE_DEFAULT)
            put(AD_LOAD_TYPE, AD_LOAD_TYPE_DEFAULT)

            // The display-name custom field is mapped to channel info, which supplies both the
            // sub-brand and the station id that follow.
            val channelInfo = CustomFieldsUtils.getCustomFieldStringValue(
                itemDetail.customFields, "BrandingChannelDisplayName"
            ).getChannelInfo()

            put(SUB_BRAND, channelInfo.subBrand)
            put(STATION_ID, channelInfo.stationId)
            put(IS_LIVE, IS_LIVE_FALSE)
            // VOD sends an empty playback start, while live tracking sends the caller's value.
            put(PLAYBACK_START, "")
        })
    }

    fun startLiveTracking(itemSchedule: ItemSchedule, playbackStart: Long) {

        val item = itemSchedule.item
        appSdk.play(JSONObject().apply {
            put(CHANNEL_NAME, item.broadcastChannel)
        })

        appSdk.loadMetadata(JSONObject().apply {
            put(TYPE, ASSET_TYPE_DEFAULT)
            put(ASSET_ID, item.prdNumber)
            put(PROGRAM_NAME, item.title)
            put(EPISODE_TITLE, item.title)
            // The length is the scheduled span in seconds. For example, an end 3,600,000 ms after
            // the start gives 3600. Integer division drops any leftover milliseconds.
            put(LENGTH, (itemSchedule.endDate.millis - itemSchedule.startDate.millis) / 1000)
            put(START_DATE, itemSchedule.getLiveStartDate())
            put(IS_FULL_EPISODE, IS_FULL_EPISODE_DEFAULT)
            put(AD_LOAD_TYPE, AD_LOAD_TYPE_DEFAULT)

            // The live path matches on the broadcast channel string itself, while VOD matches on a
            // custom field.
            val channelInfo = item.broadcastChannel.getChannelInfo()

            put(SUB_BRAND, channelInfo.subBrand)
            put(STATION_ID, channelInfo.stationId)
            put(IS_LIVE, IS_LIVE_TRUE)
            put(PLAYBACK_START, playbackStart.toString())
        })
    }

    fun setPlayheadPosition(position: Long) = appSdk.setPlayheadPosition(position)
    fun stop() = appSdk.stop()
    fun end() = appSdk.end()


    private fun ItemDetail.getProgramName(): String {
        return if (type == ItemSummary.TypeEnum.EPISODE) season.title else title
    }

    private fun String.getChannelInfo(): ChannelInfo {
        // The name is lowercased with Locale.ROOT so matching does not depend on the device
        // locale. For example, "DR2+" and "dr2+" both give DR2_PLUS, and any unmatched name such
        // as "Unknown" gives OTHER.
        return when (this.lowercase(Locale.ROOT)) {
            "dr1" -> ChannelInfo.DR1
            "dr2" -> ChannelInfo.DR2
            "dr2+" -> ChannelInfo.DR2_PLUS
            "dr3" -> ChannelInfo.DR3
            "p3" -> ChannelInfo.P3
            "dr ramasjang" -> ChannelInfo.DR_RAMASJANG
            "dr ultra" -> ChannelInfo.DR_ULTRA
            "dr minisjang" -> ChannelInfo.DR_MINISJANG
            "drtv ekstra" -> ChannelInfo.DRTV_EKSTRA
            "drtv live" -> ChannelInfo.DRTV_LIVE
            else -> ChannelInfo.OTHER
        }
    }

    private fun Any.getChannelName(): String = CustomFieldsUtils
            .getCustomFieldStringValue(this, "BrandingChannelShort")

    /**
     * Keeps the text after the last colon. For example, "a:b:123" gives "123", and an id without a
     * colon is returned whole.
     */
    private fun String.getAssetId(): String = this.split(":").last()

    private fun ItemDetail.getVodStartDate(): String {
        return CustomFieldsUtils.getCustomFieldStringValue(customFields, "BroadcastTimeDK")
                .getFormattedAirDate()
    }

    private fun ItemSchedule.getLiveStartDate(): String {
        // Formats the schedule start in its default time zone with BROADCAST_DATE_TIME_PATTERN, or
        // uses AIRDATE_DEFAULT when that start is null.
        return this.startTimeInDefaultTimeZone?.toString(BROADCAST_DATE_TIME_PATTERN)
                ?: AIRDATE_DEFAULT
    }

    /**
     * An empty string skips parsing. Otherwise DateTime.parse reads an ISO-style timestamp, and a
     * parse failure is only logged. Both cases return AIRDATE_DEFAULT, and only a successful parse
     * is reformatted to BROADCAST_DATE_TIME_PATTERN.
     */
    private fun String.getFormattedAirDate(): String {
        var resultDate: DateTime? = null
        if (this.isNotEmpty()) {
            try {
                resultDate = DateTime.parse(this)
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().d("NielsenUtil", "Parsing stream start date error ${e.message}")
            }
        }

        return resultDate?.toString(BROADCAST_DATE_TIME_PATTERN) ?: AIRDATE_DEFAULT
    }

    companion object {

        private const val ENABLE_FPID = "enableFpid"
        private const val APP_ID = "appid"
        private const val APP_VERSION = "appversion"
        private const val APP_NAME = "appname"
        private const val NOL_DEV_DEBUG = "nol_devDebug"
        private const val TYPE = "type"
        private const val CHANNEL_NAME = "channelName"
        private const val ASSET_TYPE_DEFAULT = "content"
        private const val ASSET_ID = "assetid"
        private const val PROGRAM_NAME = "program"
        private const val EPISODE_TITLE = "title"
        private const val LENGTH = "length"
        private const val START_DATE = "airdate"
        /**
         * This is the epoch start written in BROADCAST_DATE_TIME_PATTERN, sent whenever a real air
         * date cannot be produced.
         */
        private const val AIRDATE_DEFAULT = "19700101 00:00:00"
        private const val IS_FULL_EPISODE = "isfullepisode"
        private const val IS_FULL_EPISODE_DEFAULT = "y"
        private const val AD_LOAD_TYPE = "adloadtype"
        private const val AD_LOAD_TYPE_DEFAULT = "1"
        private const val SUB_BRAND = "subbrand"
        private const val STATION_ID = "stationId"
        private const val IS_LIVE = "islivestn"
        private const val IS_LIVE_TRUE = "y"
        private const val IS_LIVE_FALSE = "n"
        private const val PLAYBACK_START = "pbstarttm"
        private const val BROADCAST_DATE_TIME_PATTERN = "yyyyMMdd HH:mm:ss"



        const val PREFERENCES_CONSENT = "preferences"

        const val STATISTICS_CONSENT = "statistics"

        const val MARKETING_CONSENT = "marketing"

        /**
         * Builds the JSONObject meant for the constructor's appSdkConfig. The debug key is added
         * only when isDebug is true and is absent otherwise, while the fpid flag is written as a
         * boolean either way.
         */
        fun createAppConfig(appId: String,
                            appName: String,
                            appVersion: String,
                            isEnableFpid: Boolean,
                            isDebug: Boolean): JSONObject =
                JSONObject().apply {
                    put(APP_ID, appId)
                    put(APP_VERSION, appVersion)
                    put(APP_NAME, appName)
                    put(ENABLE_FPID, isEnableFpid)

                    if (isDebug) {
                        put(NOL_DEV_DEBUG, "DEBUG")
                    }
                }
    }
}
