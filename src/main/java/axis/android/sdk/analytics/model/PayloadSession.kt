/*
 * Holds a session's id, start time, app details and user agent and passes them through an Android
 * Parcel, writing and reading the four fields in one fixed order.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadSession (

  var id: String? = "",
  var startTime: Long? = null,
  var app: PayloadSessionApp? = null,
  var userAgent: String? = ""
) : Parcelable  {

  private constructor(source: Parcel) : this(
    source.readString(),
    if (source.readInt() == 0) null else source.readLong(),
    if (source.readInt() == 0) null else PayloadSessionApp.CREATOR.createFromParcel(source),
    source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    
    
    writeString(id)
    if (startTime == null) writeInt(0) else { writeInt(1);writeLong(startTime!!) }
    // The nested app is written inline after its flag, so the constructor must read it with
    // PayloadSessionApp.CREATOR at this same point.
    if (app == null) writeInt(0) else { writeInt(1);app!!.writeToParcel(this, flags) }
    writeString(userAgent)

    Unit
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PayloadSession> = object : Parcelable.Creator<PayloadSession> {
      override fun createFromParcel(source: Parcel): PayloadSession = PayloadSession(source)
          override fun newArray(size: Int): Array<PayloadSession?> = arrayOfNulls(size)
    }
  }
}
