/*
 * Season choice whose toString gives the lowercase string that ItemActions sends.
 */
package axis.android.sdk.client.content.itementry

enum class SelectSeason(private val value: String) {
    FIRST("first"),
    LATEST("latest");

    override fun toString(): String = value
}
