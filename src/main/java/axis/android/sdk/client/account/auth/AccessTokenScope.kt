/*
 * Lists access token scopes, each bound to a text value. toString returns that value, and
 * fromString matches it case-sensitively, so "catalog" returns null.
 */
package axis.android.sdk.client.account.auth

enum class AccessTokenScope private constructor(val templateValue: String) {
    CATALOG("Catalog"),
    COMMERCE("Commerce"),
    SETTINGS("Settings");

    override fun toString(): String {
        return templateValue
    }

    companion object {
        @JvmStatic
        fun fromString(templateValue: String): AccessTokenScope? {
            return values().firstOrNull { it.templateValue == templateValue }
        }
    }
}
