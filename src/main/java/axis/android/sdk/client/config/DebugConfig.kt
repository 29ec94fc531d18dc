/*
 * Reads debug switches and the chosen environment from the application's default
 * SharedPreferences. Each getter reads the stored value at the moment it is called, so changes
 * saved under these keys show up on the next access. Unset values default to bottom navigation on,
 * analytics testing off and video-progress analytics on.
 */
package axis.android.sdk.client.config

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import axis.android.sdk.common.di.qualifiers.ForApplication

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugConfig @Inject constructor(@ForApplication context: Context) {

    companion object {
        /**
         * These keys are public, unlike the two analytics keys, so code outside this class can
         * refer to them.
         */
        const val KEY_ENVIRONMENT = "current_env"
        const val KEY_BOTTOM_NAV_FEATURE = "bottom_nav_feature"
        const val KEY_VERSION = "version"
        private const val KEY_ANALYTICS_TESTING = "analytics_testing"
        private const val KEY_ANALYTICS_VIDEO_PROGRESS = "analytics_video_progress"
    }

    private val preferences: SharedPreferences

    init {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    val isBottomNavFeatureEnabled: Boolean
        get() = preferences.getBoolean(KEY_BOTTOM_NAV_FEATURE, true)

    val isAnalyticsTestingEnabled: Boolean
        get() = preferences.getBoolean(KEY_ANALYTICS_TESTING, false)

    val isAnalyticsVideoProgressEnabled: Boolean
        get() = preferences.getBoolean(KEY_ANALYTICS_VIDEO_PROGRESS, true)

    fun getCurrentEnvironment(defaultEnvironment: String): String {
        // The elvis fallback also covers a null stored under the key, so this never returns null.
        return preferences.getString(KEY_ENVIRONMENT, defaultEnvironment) ?: defaultEnvironment
    }
}
