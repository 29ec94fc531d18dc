/*
 * Holds a search term and a size for Parcel transfer; the private constructor reads the term
 * string, then a presence flag and, only when that flag is nonzero, the size.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadEntrySearch (

  var term: String? = "",
  var size: Int? = null
) : Parcelable  {

  private constructor(source: Parcel) : this(
    source.readString(),
    if (source.readInt() == 0) null else source.readInt()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    
    
    writeString(term)
    // A null size writes just 0; size = 20 writes 1, then 20.
    if (size == null) writeInt(0) else { writeInt(1);writeInt(size!!) }
    

    Unit
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PayloadEntrySearch> = object : Parcelable.Creator<PayloadEntrySearch> {
      override fun createFromParcel(source: Parcel): PayloadEntrySearch = PayloadEntrySearch(source)
          override fun newArray(size: Int): Array<PayloadEntrySearch?> = arrayOfNulls(size)
    }
  }
}
