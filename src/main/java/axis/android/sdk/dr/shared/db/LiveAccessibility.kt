/*
 * Accessibility choices for live playback, stored per profile in PlayerPreferences.
 */
package axis.android.sdk.dr.shared.db

enum class LiveAccessibility {
    NO,
    DR_SYN
}
