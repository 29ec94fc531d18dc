/*
 * Carries counts of search results by kind through an Android Parcel; writeToParcel and the
 * private Parcel constructor must handle movies, tv and people in the same order, each as a
 * presence flag plus a value.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemPageSearchResultsByType (

  var movies: Int? = null,
  var tv: Int? = null,
  var people: Int? = null
) : Parcelable  {

  private constructor(source: Parcel) : this(
    
    if (source.readInt() == 0) null else source.readInt(),
    if (source.readInt() == 0) null else source.readInt(),
    if (source.readInt() == 0) null else source.readInt()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    
    
    
    // Example: movies = 5 writes the ints 1, 5, while movies = null writes only 0, which the
    // constructor reads back as null.
    if (movies == null) writeInt(0) else { writeInt(1);writeInt(movies!!) }
    if (tv == null) writeInt(0) else { writeInt(1);writeInt(tv!!) }
    if (people == null) writeInt(0) else { writeInt(1);writeInt(people!!) }
    

    Unit
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PayloadContextsItemPageSearchResultsByType> = object : Parcelable.Creator<PayloadContextsItemPageSearchResultsByType> {
      override fun createFromParcel(source: Parcel): PayloadContextsItemPageSearchResultsByType = PayloadContextsItemPageSearchResultsByType(source)
          override fun newArray(size: Int): Array<PayloadContextsItemPageSearchResultsByType?> = arrayOfNulls(size)
    }
  }
}
