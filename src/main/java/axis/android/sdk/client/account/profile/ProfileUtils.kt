/*
 * Classifies a profile by its segmentation tags and checks PIN length. Segments are lowercased
 * with the default locale before they are compared with the ProfileType tag lists.
 */
package axis.android.sdk.client.account.profile

import axis.android.sdk.common.extension.isNotNull
import axis.android.sdk.common.extension.isNotNullOrEmpty
import java.util.Locale

object ProfileUtils {

    // Profile tags
    const val DR_ALLE = "DR-ALLE"
    const val DR_ULTRA = "DR-ULTRA"
    const val DR_VOKSEN = "DR-VOKSEN"

    @JvmStatic
    fun getTypeFromProfile(profileSegments: List<String>?, isPinEnabled: Boolean): ProfileType {
        if (profileSegments.isNotNullOrEmpty()) {
            val tagList = profileSegments!!.map { it.lowercase(Locale.getDefault()) }.toList()

            // RESTRICTED shares the drtv tag with STANDARD, so it is checked first and only when a
            // PIN is enabled; for example, ["DRTV"] with a PIN gives RESTRICTED, and without one
            // gives STANDARD.
            if (isPinEnabled && tagList.containsAll(ProfileType.RESTRICTED.segmentationTags)) {
                return ProfileType.RESTRICTED
            }

            when {
                // The first match wins in this order, and KIDS is never returned; null, empty or
                // unmatched segments fall through to UNKNOWN.
                tagList.containsAll(ProfileType.STANDARD.segmentationTags) -> return ProfileType.STANDARD
                tagList.containsAll(ProfileType.MINISJANG.segmentationTags) -> return ProfileType.MINISJANG
                tagList.containsAll(ProfileType.RAMASJANG.segmentationTags) -> return ProfileType.RAMASJANG
                tagList.containsAll(ProfileType.ULTRA.segmentationTags) -> return ProfileType.ULTRA
            }
        }
        return ProfileType.UNKNOWN
    }

    @JvmStatic
    fun isValidPinLength(pin: String?): Boolean {
        // Only a length of exactly PIN_LENGTH_MAX passes, so "123", "12345" and null all fail.
        return pin.isNotNull() && (pin?.length == PIN_LENGTH_MAX)
    }

    const val PIN_LENGTH_MAX = 4

    fun checkIfProfileIsKid(segments: List<String>?): Boolean {
        if (segments.isNotNullOrEmpty()) {
            val tagList = segments!!.map { it.lowercase(Locale.getDefault()) }.toList()

            // ULTRA, RAMASJANG and MINISJANG count as kid profiles; the KIDS tag itself is not
            // checked.
            return tagList.containsAll(ProfileType.ULTRA.segmentationTags) ||
                    tagList.containsAll(ProfileType.RAMASJANG.segmentationTags) ||
                    tagList.containsAll(ProfileType.MINISJANG.segmentationTags)

        }
        return false
    }
}
