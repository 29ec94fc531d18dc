/*
 * Checks that LocaleHelper, once initialised with a preferences name, reports Danish until a code
 * is stored. After a fresh init it returns the stored code, and it applies that code to the
 * context built by attachContext.
 */
package axis.android.sdk.common

import android.app.Application
import axis.android.sdk.common.util.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chosen language is kept and applied to the app's context; Danish when none was chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleHelperTest {

    @Test
    fun persistedLanguageIsAppliedToTheContext() {
        val app = RuntimeEnvironment.getApplication()
        LocaleHelper.init(app, "locale-test")
        assertEquals("da", LocaleHelper.getPersistedLanguageCode())
        // Passing null returns the current code, still the Danish default.
        assertEquals("da", LocaleHelper.persistLanguageCode(null))

        assertEquals("en", LocaleHelper.persistLanguageCode("en"))
        // Re-initialising with the same name reads the stored value back, so the choice outlives a
        // fresh init.
        LocaleHelper.init(app, "locale-test")
        assertEquals("en", LocaleHelper.getPersistedLanguageCode())
        assertEquals("en", LocaleHelper.attachContext(app).resources.configuration.locales[0].language)
    }
}
