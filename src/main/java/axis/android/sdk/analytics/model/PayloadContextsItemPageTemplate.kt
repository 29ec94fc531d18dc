/*
 * Holds a page template's name and static flag and passes them through an Android Parcel, with
 * writeToParcel and the private constructor agreeing on field order.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemPageTemplate (

  var name: String? = "",
  var isStatic: Boolean? = false
) : Parcelable  {

  private constructor(source: Parcel) : this(
    source.readString(),
    if (source.readInt() == 0) null else source.readInt() != 0
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    
    
    writeString(name)
    // The Boolean takes a presence flag and then 1 or 0, so true writes 1, 1, false writes 1, 0,
    // and null writes only 0.
    if (isStatic == null) writeInt(0) else { writeInt(1);writeInt((if(isStatic!!)1 else 0)) }
    

    Unit
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PayloadContextsItemPageTemplate> = object : Parcelable.Creator<PayloadContextsItemPageTemplate> {
      override fun createFromParcel(source: Parcel): PayloadContextsItemPageTemplate = PayloadContextsItemPageTemplate(source)
          override fun newArray(size: Int): Array<PayloadContextsItemPageTemplate?> = arrayOfNulls(size)
    }
  }
}
