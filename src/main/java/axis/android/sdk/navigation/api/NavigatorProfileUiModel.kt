/*
 * Carries the profile data that profile navigation screens need, and makes it Parcelable so it can
 * travel in a Bundle or Intent. writeToParcel and the nested Creator form a matched pair: the
 * writer emits fields in a fixed order and the Creator reads them back in that same order through
 * the constructor. The CREATOR field in the companion is what the Android Parcelable mechanism
 * looks up to rebuild instances.
 */
package axis.android.sdk.navigation.api

import android.os.Parcel
import android.os.Parcelable

import axis.android.sdk.service.model.ProfileSummary

/**
 * The color default is read from profileSummary once, at construction; assigning a new
 * profileSummary later does not update color.
 */
class NavigatorProfileUiModel constructor(var profileSummary: ProfileSummary? = null,
                                          var profileId: String? = null,
                                          var isPrimary: Boolean = false,
                                          var isLocked: Boolean = false,
                                          var initials: String? = null,
                                          var fullName: String? = null,
                                          var profileType: Type = Type.EDIT,
                                          var color: String? = profileSummary?.color,
                                          var confirmationProfileType: String? = null) : Parcelable {

    fun isCreateMode() = profileType == Type.CREATE

    enum class Type {
        CREATE, EDIT, SELECT
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel exactly, or fields shift
     * into the wrong slots. Booleans go out as 1 or 0 and the enum as its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(profileSummary, flags)
        parcel.writeString(profileId)
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(initials)
        parcel.writeString(fullName)
        parcel.writeString(profileType.name)
        parcel.writeString(color)
        parcel.writeString(confirmationProfileType)
    }

    class Creator : Parcelable.Creator<NavigatorProfileUiModel> {

        override fun createFromParcel(parcel: Parcel): NavigatorProfileUiModel {
            // Reads fields in the write order. Type.valueOf throws if the stored string is null or
            // no longer names a constant.
            return NavigatorProfileUiModel(
                    parcel.readParcelable<ProfileSummary>(NavigatorProfileUiModel::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    Type.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NavigatorProfileUiModel?>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NavigatorProfileUiModel> = Creator()
    }
}
