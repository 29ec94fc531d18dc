/*
 * Shared constant keys: a template name and a custom field name.
 */
package axis.android.sdk.dr.util

object DrCustomFieldsUtils {
    const val ED_1_TEMPLATE = "ED1"
    const val PRIMARY_CONTENT_UNIVERSE = "PrimaryContentUniverse"
}
