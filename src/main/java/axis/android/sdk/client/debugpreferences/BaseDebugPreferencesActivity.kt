package axis.android.sdk.client.debugpreferences

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import axis.android.sdk.client.R

import dagger.android.AndroidInjection

/**
 * Screen with the debug preferences (environment, feature switches, version) and a restart button.
 * The app supplies its version, its default environment and how to restart or switch environment.
 */
abstract class BaseDebugPreferencesActivity : AppCompatActivity() {

    abstract val version: String

    abstract val defaultEnvironment: String

    abstract fun restartApp()

    /**
     * Called after the environment preference was changed and saved.
     */
    abstract fun changeEnvironment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so injected fields are set for the whole lifecycle.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_preferences)
        findViewById<TextView>(R.id.restart_button).setOnClickListener { restartApp() }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.debug_preferences_container, DebugPreferencesFragment())
                    .commit()
        }
    }
}
