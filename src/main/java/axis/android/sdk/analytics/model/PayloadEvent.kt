/*
 * Describes one analytics event as a type, a timestamp, a PayloadContext and a free-form detail,
 * with no Parcel support. Gson reads the SerializedName annotations, so each type goes to and from
 * JSON as a readable label rather than as its constant name.
 */
package axis.android.sdk.analytics.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and Gson leaves out null fields unless its builder is set to
 * serialize nulls, so an event with nothing set serializes to an empty object.
 */
data class PayloadEvent (

  var type: TypeEnum? = null,
  var timestamp: Long? = null,
  var context: PayloadContext? = null,
  var detail: Any? = null
) {

  /**
   * Each constant maps to a label with spaces, for example ITEM_WATCHED is written as the JSON
   * string Item Watched. Renaming a constant keeps the JSON the same, but editing an annotation
   * changes the value on the wire.
   */
  enum class TypeEnum {

      @SerializedName("App Started") APP_STARTED,
      @SerializedName("App Ready") APP_READY,
      @SerializedName("App Suspended") APP_SUSPENDED,
      @SerializedName("App Restored") APP_RESTORED,
      @SerializedName("App Closed") APP_CLOSED,
      @SerializedName("App Offline") APP_OFFLINE,
      @SerializedName("App Online") APP_ONLINE,
      @SerializedName("User Identified") USER_IDENTIFIED,
      @SerializedName("User Profile Selected") USER_PROFILE_SELECTED,
      @SerializedName("User Signed Out") USER_SIGNED_OUT,
      @SerializedName("User Actioned") USER_ACTIONED,
      @SerializedName("User Registering") USER_REGISTERING,
      @SerializedName("User Registered") USER_REGISTERED,
      @SerializedName("Server Error") SERVER_ERROR,
      @SerializedName("Client Error") CLIENT_ERROR,
      @SerializedName("System Error") SYSTEM_ERROR,
      @SerializedName("Unknown Error") UNKNOWN_ERROR,
      @SerializedName("Resource Error") RESOURCE_ERROR,
      @SerializedName("Page Viewed") PAGE_VIEWED,
      @SerializedName("Searched") SEARCHED,
      @SerializedName("Entry Viewed") ENTRY_VIEWED,
      @SerializedName("Entry Interacted") ENTRY_INTERACTED,
      @SerializedName("Item Viewed") ITEM_VIEWED,
      @SerializedName("Item Focused") ITEM_FOCUSED,
      @SerializedName("Item Clicked") ITEM_CLICKED,
      @SerializedName("Item Detail Viewed") ITEM_DETAIL_VIEWED,
      @SerializedName("Item Overlay Viewed") ITEM_OVERLAY_VIEWED,
      @SerializedName("Item Watched") ITEM_WATCHED,
      @SerializedName("Item Actioned") ITEM_ACTIONED,
      @SerializedName("Item Bookmarked") ITEM_BOOKMARKED,
      @SerializedName("Item Followed") ITEM_FOLLOWED,
      @SerializedName("Item Rated") ITEM_RATED,
      @SerializedName("Item Offered") ITEM_OFFERED,
      @SerializedName("Item Rented") ITEM_RENTED,
      @SerializedName("Item Owned") ITEM_OWNED,
      @SerializedName("Video Initialized") VIDEO_INITIALIZED,
      @SerializedName("Video Requested") VIDEO_REQUESTED,
      @SerializedName("Video Progressed") VIDEO_PROGRESSED,
      @SerializedName("Video Playing") VIDEO_PLAYING,
      @SerializedName("Video Completed") VIDEO_COMPLETED,
      @SerializedName("Video Error") VIDEO_ERROR,
      @SerializedName("Video Actioned") VIDEO_ACTIONED,
      @SerializedName("Video Buffering") VIDEO_BUFFERING,
      @SerializedName("Video Paused") VIDEO_PAUSED,
      @SerializedName("Video Resumed") VIDEO_RESUMED,
      @SerializedName("Video Seeked") VIDEO_SEEKED,
      @SerializedName("Video Restarted") VIDEO_RESTARTED,
      @SerializedName("Video Chainplayed") VIDEO_CHAINPLAYED,
      @SerializedName("Linear Asset Started") LINEAR_ASSET_STARTED,
      @SerializedName("Video Considered Watched") VIDEO_CONSIDERED_WATCHED,
      @SerializedName("Date Selected") DATE_SELECTED,
      @SerializedName("Channel Selected") CHANNEL_SELECTED,
      /**
       * The label keeps CTA in capitals, and Gson matches labels exactly, so only the string CTA
       * Actioned reads back as this constant.
       */
      @SerializedName("CTA Actioned") CTA_ACTIONED
  }

}
