/*
 * Stateless helpers for deep-link and page URLs. They check whether a string looks like a URL,
 * strip the "/drtv" prefix from a path, and read an item id or a show name from the last path
 * segment. They also turn the fragment of a "/drtv" URI into refreshable access tokens. The
 * methods share only the private constants, and only isNullableUrlValid calls another method.
 */
package axis.android.sdk.client.player.util

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.AccessToken
import java.util.regex.Pattern
import javax.annotation.Nonnull

object UrlUtils {

    private const val PATH_PREFIX = "/drtv"
    private const val REFRESHABLE_USER_ACCOUNT = "RefreshableUserAccount"
    private const val REFRESHABLE_USER_PROFILE = "RefreshableUserProfile"

    private const val NUMBER_FORMAT = "[0-9]+"
    private const val ITEM_FORMAT = "_[\\d]+$"
    private const val SEPARATOR = "_"

    @JvmStatic
    fun isValidUrl(url: String): Boolean {
        // Either check is enough for the string to count as valid.
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)
    }

    @JvmStatic
    fun isNullableUrlValid(url: String?): Boolean {
        // A null URL gives false instead of reaching the matchers.
        return url?.let { isValidUrl(url) } ?: false
    }

    @JvmStatic
    fun getPagePath(url: String?): String? {
        return when {
            url != null && url.contains(PATH_PREFIX) -> url.substring(url.indexOf(PATH_PREFIX) + PATH_PREFIX.length)
            else -> url
        }
    }

    @JvmStatic
    fun extractItemId(url: String): String {
        val last = Uri.parse(url).lastPathSegment
        when {
            // A segment ending in "_" plus digits yields the text after its last underscore, so
            // "some-show_12345" gives "12345". Otherwise, any digit in the segment returns the
            // whole segment. No digits, or no segment, gives "".
            last != null && Pattern.compile(ITEM_FORMAT).matcher(last).find() -> {
                return last.split(SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.last()
            }
            last != null && Pattern.compile(NUMBER_FORMAT).matcher(last).find() -> {
                return last
            }
            else -> return ""
        }
    }

    @JvmStatic
    fun extractShowName(path: String?): String {
        val lastPathSegment = path?.let { Uri.parse(it).lastPathSegment }
        return if (lastPathSegment != null) {
            // Takes the text before the first underscore, so "some-show_12345" gives "some-show".
            // A segment without an underscore comes back whole, and a null path gives "".
            lastPathSegment.split(SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.first()
        } else {
            ""
        }
    }

    @JvmStatic
    fun extractAccessTokensFromUri(@Nonnull uri: Uri): List<AccessToken>? {
        val fragment: String? = uri.fragment
        // The URI needs a whole path segment equal to "drtv" and a non-empty fragment. Otherwise
        // the result is null, not an empty list.
        if (uri.pathSegments.contains(PATH_PREFIX.substring(1)) && !StringUtils.isNullOrEmpty(fragment)) {
            val tokens = ArrayList<AccessToken>()

            for (fragmentPart in fragment!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }) {
                // The limit of 2 keeps any '=' inside the token value. Keys match
                // case-insensitively, and unknown keys are skipped. For example,
                // "RefreshableUserAccount=a=b&x=1" yields one USERACCOUNT token with the value
                // "a=b".
                val tokenInfo = fragmentPart.split("=".toRegex(), 2)
                when {
                    tokenInfo[0].equals(REFRESHABLE_USER_ACCOUNT, ignoreCase = true) -> {
                        tokens.add(
                                AccessToken().apply {
                                    setValue(tokenInfo[1])
                                    setType(AccessToken.TypeEnum.USERACCOUNT)
                                    setRefreshable(true)
                                })
                    }
                    tokenInfo[0].equals(REFRESHABLE_USER_PROFILE, ignoreCase = true) -> {
                        tokens.add(
                                AccessToken().apply {
                                    setValue(tokenInfo[1])
                                    setType(AccessToken.TypeEnum.USERPROFILE)
                                    setRefreshable(true)
                                })
                    }
                }
            }
            // Tokens appear in fragment order, and duplicates are kept.
            return tokens
        }
        return null
    }
}
