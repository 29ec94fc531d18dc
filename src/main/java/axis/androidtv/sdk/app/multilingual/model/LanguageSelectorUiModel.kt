/*
 * Carries a nullable list of language labels and a default position through a Parcel, so the model
 * can pass between Android components and be rebuilt by its Creator.
 */
package axis.androidtv.sdk.app.multilingual.model

import android.os.Parcel
import android.os.Parcelable

import axis.android.sdk.common.objects.functional.Action1

data class LanguageSelectorUiModel(
        var languages: List<String>?,
        var defaultPosition: Int
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LanguageSelectorUiModel> = Creator()
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. writeToParcel
     * skips it, so a rebuilt instance has a null callback.
     */
    var selectedAction: Action1<Int>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(languages)
        dest.writeInt(defaultPosition)
    }

    class Creator : Parcelable.Creator<LanguageSelectorUiModel> {
        override fun createFromParcel(parcel: Parcel): LanguageSelectorUiModel {
            // Reads in the same order writeToParcel writes: the string list, then the int.
            // Changing one side alone shifts the fields.
            return LanguageSelectorUiModel(parcel.createStringArrayList(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<LanguageSelectorUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
