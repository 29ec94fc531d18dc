package axis.android.sdk.common.playback

import android.net.Uri
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.util.CustomFieldsUtils
import kotlin.jvm.JvmStatic

object DistributorUrlHandler {

    private const val URL_PARAM_PLACEHOLDER = "{URL}"
    private const val DISTRIBUTOR_PARAM_PLACEHOLDER = "{DISTRIBUTOR}"
    private const val DISTRIBUTOR_AKAMAI_REDIRECT = "DISTRIBUTOR_AKAMAI_REDIRECT"

    /**
     * In case of [isDistributorMode] set to true
     * this methods returns the url substituting url and distributor params into the value specified
     * in platform custom field [DISTRIBUTOR_AKAMAI_REDIRECT]
     *
     * e.g. "...?d={DISTRIBUTOR}&url={URL}"
     * DISTRIBUTOR -> your tenant name
     * URL -> url passed to this method
     */
    @JvmStatic
    fun getDistributorUri(isDistributorMode: Boolean, uri: Uri, customFields: Any?, distributor: String): Uri {

        if (isDistributorMode) {

            val distributorString = CustomFieldsUtils.getCustomFieldStringValue(customFields, DISTRIBUTOR_AKAMAI_REDIRECT)

            // A missing or empty custom field returns the input uri unchanged, even in distributor
            // mode.
            if (distributorString.isNotNullOrEmpty()) {

                // The distributor is substituted first, so a {URL} token inside the distributor
                // name is also replaced by the uri.
                return Uri.parse(distributorString
                        .replace(DISTRIBUTOR_PARAM_PLACEHOLDER, distributor)
                        .replace(URL_PARAM_PLACEHOLDER, uri.toString())
                )
            }
        }

        return uri
    }
}
