/*
 * Holds user and plan details as nullable strings plus an optional list of PayloadUserProfiles,
 * and writes them into a Parcel. writeToParcel writes the ten strings and then the profile list,
 * and createFromParcel reads them back in the same sequence. Each profile is handed to
 * PayloadUserProfiles, so both classes must agree on the profile layout.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadUser(
    var clientId: String? = "",
    var userId: String? = "",
    var accountSegments: String? = "",
    var userGroup: String? = "",
    var locale: String? = "",
    var usedTrialPeriod: String? = "",
    var planId: String? = "",
    var planTitle: String? = "",
    var planType: String? = "",
    var isTrialPeriod: String? = "",
    var profiles: List<PayloadUserProfiles>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(userId)
        parcel.writeString(accountSegments)
        parcel.writeString(userGroup)
        parcel.writeString(locale)
        parcel.writeString(usedTrialPeriod)
        parcel.writeString(planId)
        parcel.writeString(planTitle)
        parcel.writeString(planType)
        parcel.writeString(isTrialPeriod)
        // A leading 0 or 1 flag tells a null list apart from an empty one: null writes only 0,
        // while an empty list writes 1 and then a size of 0.
        if (profiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profiles!!.size)
            for (element in profiles!!) {
                // Each profile is written inline with no per-item header, so two profiles produce
                // the tail 1, 2, then the id and segments of each profile in turn.
                element.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadUser> {
        override fun createFromParcel(parcel: Parcel): PayloadUser {
            return PayloadUser(
                clientId = parcel.readString(),
                userId = parcel.readString(),
                accountSegments = parcel.readString(),
                userGroup = parcel.readString(),
                locale = parcel.readString(),
                usedTrialPeriod = parcel.readString(),
                planId = parcel.readString(),
                planTitle = parcel.readString(),
                planType = parcel.readString(),
                isTrialPeriod = parcel.readString(),
                profiles = if (parcel.readInt() != 0) {
                    // The size comes right after the nonzero flag and sets how many profiles are
                    // read; the list is presized to that count.
                    val size: Int = parcel.readInt()
                    val result: MutableList<PayloadUserProfiles> = ArrayList(size)
                    for (i in 0 until size) {
                        result.add(PayloadUserProfiles.createFromParcel(parcel))
                    }
                    result
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<PayloadUser?> {
            return arrayOfNulls(size)
        }
    }
}
