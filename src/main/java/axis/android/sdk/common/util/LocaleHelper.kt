package axis.android.sdk.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleHelper {

    private const val KEY_LANGUAGE_CODE = "language_code"
    private const val defaultLanguageCode = "da"
    /**
     * init must run before any other method here. Otherwise accessing preferences throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var preferences: SharedPreferences

    /**
     * Used to set SharedPreferences on Activity.onCreate()
     *
     * @param context used to get and access internal SharedPreferences file
     * @param preferencesName used to set name of SharedPreferences file
     */
    @JvmStatic
    fun init(context: Context, preferencesName: String) {
        preferences = context.getSharedPreferences(
                preferencesName,
                Context.MODE_PRIVATE
        )
    }

    /**
     * Used on AttachBaseContext
     *
     * @param context used to update Configuration according to stored language code
     * @return updated context with new Configuration reflecting the stored language code
     */
    @JvmStatic
    fun attachContext(
            context: Context
    ): Context {
        val languageCode = getPersistedLanguageCode()
        return updateConfiguration(
                context,
                languageCode
        )
    }

    /**
     * Used in the activities where language has to be changed.
     * Does not update configuration.
     *
     * @param languageCode used for changing the locale
     * @return stored language code
     */
    @JvmStatic
    fun persistLanguageCode(
            languageCode: String?
    ): String {
        // A null code is replaced by defaultLanguageCode, and that value is both stored and
        // returned.
        val code = languageCode ?: defaultLanguageCode
        // commit writes synchronously before returning, so the stored code survives an immediate
        // process exit. Its success flag is ignored.
        preferences.edit()
            .putString(KEY_LANGUAGE_CODE, code)
            .commit()
        return code
    }

    /**
     * Used to persist default language code
     *
     * @return default language code
     */
    @JvmStatic
    fun persistDefaultLanguageCode(): String = persistLanguageCode(defaultLanguageCode)

    /**
     * Used to get already stored language code
     *
     * @return stored language code, default language code if none is stored
     */
    @JvmStatic
    fun getPersistedLanguageCode(): String {
        val code = preferences.getString(
                KEY_LANGUAGE_CODE, defaultLanguageCode
        )
        return code ?: defaultLanguageCode
    }

    /**
     * Used to update Configuration according to the language code and returns updated context
     *
     * @param context context to get the configuration from
     * @param languageCode language code
     * @return updated context with configuration that reflects new language
     */
    @JvmStatic
    fun updateConfiguration(
            context: Context,
            languageCode: String
    ): Context {
        val configuration = Configuration(
                context.resources.configuration
        )
        // Compares against the BCP 47 tag of the first configured locale. When it already equals
        // languageCode, no new context is created.
        val tag = ConfigurationCompat.getLocales(configuration)[0]?.toLanguageTag()
        if (!TextUtils.equals(languageCode, tag)) {
            val locale = parseLocal(languageCode)
            // This also changes the process-wide default locale seen by every Locale.getDefault()
            // caller.
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            // Returns a new context, while the context passed in keeps its old configuration.
            return context.createConfigurationContext(configuration)
        }
        return context
    }

    private fun parseLocal(languageCode: String): Locale {
        // Splits on "-". "en" sets the language, "en-GB" adds a country, and a third part becomes
        // the variant. Four or more parts fall back to defaultLanguageCode.
        val codeArray = languageCode.split("-")
        return when (codeArray.size) {
            1 -> Locale(codeArray[0])
            2 -> Locale(codeArray[0], codeArray[1])
            3 -> Locale(codeArray[0], codeArray[1], codeArray[2])
            else -> Locale(defaultLanguageCode)
        }
    }

}
