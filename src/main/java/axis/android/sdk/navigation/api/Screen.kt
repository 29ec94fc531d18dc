package axis.android.sdk.navigation.api

/**
 * A navigation target: a sitemap page key or a path. PageNavigator looks a non-empty key up first,
 * then the path. isRoot and queryParams are copied onto the resolved PageRoute.
 */
class Screen private constructor(
    val pageKey: String?,
    val path: String?,
    val isRoot: Boolean,
    val queryParams: Map<String, String>?
) {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun forPath(path: String?, isRoot: Boolean = false, queryParams: Map<String, String>? = null) =
            Screen(null, path, isRoot, queryParams)

        @JvmStatic
        @JvmOverloads
        fun forPageKey(pageKey: PageKey, isRoot: Boolean = false, queryParams: Map<String, String>? = null) =
            Screen(pageKey.stringValue, null, isRoot, queryParams)
    }
}
