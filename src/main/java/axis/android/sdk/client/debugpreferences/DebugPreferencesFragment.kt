/*
 * Shows the debug settings from R.xml.preferences inside a BaseDebugPreferencesActivity, which
 * supplies the default environment, the version text and the environment switch. The stored
 * "current_env" is seeded before the XML is inflated; then the environment list, bottom-nav switch
 * and version title are adjusted.
 */
package axis.android.sdk.client.debugpreferences

import android.os.Bundle
import android.os.Handler
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import axis.android.sdk.client.R
import axis.android.sdk.uicomponents.extension.isTv

@Suppress("DEPRECATION")
class DebugPreferencesFragment : PreferenceFragmentCompat() {

    /**
     * Resolved on first use; the cast throws if the fragment is hosted by any other activity.
     */
    private val debugActivity by lazy {
        requireActivity() as BaseDebugPreferencesActivity
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run before setPreferencesFromResource so the ListPreference reads the seeded value
        // instead of its XML default.
        updateDefaultEnvironment()

        setPreferencesFromResource(R.xml.preferences, rootKey)

        updateEnvironmentPreference()
        updateBottomNavPreference()
        updateVersionPreference()
    }

    private fun updateDefaultEnvironment() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Writes only when the key is absent, so an environment chosen earlier is kept.
        if (!sharedPreferences.contains("current_env")) {
            sharedPreferences
                    .edit()
                    .putString("current_env", debugActivity.defaultEnvironment)
                    .apply()
        }
    }

    private fun updateEnvironmentPreference() {
        findPreference<ListPreference>("current_env")?.apply {
            summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()

            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, _ ->
                Handler().postDelayed({ changeEnvironment() }, 200)
                true
            }
        }
    }

    private fun updateBottomNavPreference() {
        if (requireContext().isTv()) {
            findPreference<SwitchPreferenceCompat>("bottom_nav_feature")?.apply {
                isVisible = false
            }
        }
    }

    private fun updateVersionPreference() {
        findPreference<Preference>("version")?.apply {
            // Appends the activity's version to the title taken from the XML.
            title = "$title${debugActivity.version}"
        }
    }

    private fun changeEnvironment() {
        debugActivity.changeEnvironment()
    }
}
