/*
 * Enumerates profile types, each carrying the lowercase segmentation tags that ProfileUtils
 * compares against a profile's segments.
 */
package axis.android.sdk.client.account.profile

/**
 * Profile type enum. Each profile type has associated segmentationTags.
 *
 */
enum class ProfileType (segmentationTags: List<String>) {

    UNKNOWN(emptyList()),
    STANDARD(listOf("drtv")),
    MINISJANG(listOf("minisjang")),
    RAMASJANG(listOf("ramasjang")),
    ULTRA(listOf("ultra")),
    KIDS(listOf("kids")),
    RESTRICTED(listOf("drtv"));


    val segmentationTags: List<String> = segmentationTags

    /**
     * Prints only the tag list, so STANDARD and RESTRICTED both print as [drtv].
     */
    override fun toString(): String {
        return segmentationTags.toString()
    }
}
