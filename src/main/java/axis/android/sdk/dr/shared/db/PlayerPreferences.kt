/*
 * Room row holding one profile's accessibility and subtitle choices for on-demand and live
 * playback, keyed by profileId.
 */
package axis.android.sdk.dr.shared.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlayerPreferences(
        @PrimaryKey val profileId: String,
        val vodAccessibility: VodAccessibility,
        val vodSubtitles: Boolean,
        val liveAccessibility: LiveAccessibility,
        val liveSubtitles: Boolean
)
