package axis.android.sdk.common.util

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Helper class for [Fragment].
 */
object FragmentUtils {
    /**
     * Helper methods for retrieving `Parcelable` from fragment argument bundle.
     *
     * @param fragment A fragment to get an argument from
     * @param argumentKey An argument key
     * @return Parcelable argument
     */
    @JvmStatic
    fun getParcelableArg(fragment: Fragment, argumentKey: String?): Parcelable? {
        val arguments = fragment.arguments
        // Null both when the fragment has no arguments bundle and when the key is absent.
        return if (arguments != null) arguments.getParcelable(argumentKey) else null
    }

    /**
     * Helper method for retrieving `Int` from fragment argument bundle.
     *
     * @param fragment A fragment to get an argument from
     * @param argumentKey An argument key
     * @return `Int` argument
     */
    @JvmStatic
    fun getIntArg(fragment: Fragment, argumentKey: String?): Int {
        val arguments = fragment.arguments
        // The -1 default applies only when there is no arguments bundle. A bundle without the key
        // gives Bundle.getInt's own default of 0.
        return arguments?.getInt(argumentKey) ?: ARGUMENT_DEFAULT_INT
    }

    /**
     * Helper method for retrieving `Long` from fragment argument bundle.
     *
     * @param fragment A fragment to get an argument from
     * @param argumentKey An argument key
     * @return `Long` argument
     */
    @JvmStatic
    fun getLongArg(fragment: Fragment, argumentKey: String?): Long {
        val arguments = fragment.arguments
        // Both a missing bundle and a missing key give 0, so the two cases cannot be told apart.
        return arguments?.getLong(argumentKey) ?: ARGUMENT_DEFAULT_LONG
    }

    /**
     * Helper method for retrieving `String` from fragment argument bundle.
     *
     * @param fragment A fragment to get an argument from
     * @param argumentKey An argument key
     * @return `String` argument
     */
    @JvmStatic
    fun getStringArg(fragment: Fragment, argumentKey: String?) =
            fragment.arguments?.getString(argumentKey).orEmpty()

    /**
     * Helper method for retrieving `Boolean` from fragment argument bundle.
     *
     * @param fragment A fragment to get an argument from
     * @param argumentKey An argument key
     * @return `Boolean` argument
     */
    @JvmStatic
    fun getBooleanArg(fragment: Fragment, argumentKey: String?, defaultVal: Boolean): Boolean {
        val arguments = fragment.arguments
        // defaultVal covers both a missing bundle and a missing key.
        return arguments?.getBoolean(argumentKey, defaultVal) ?: defaultVal
    }

    /**
     * Helper method for retrieving `Byte` array from fragment argument bundle.
     *
     * @param fragment A fragment to get an argument from
     * @param argumentKey An argument key
     * @return `Byte` array argument
     */
    @JvmStatic
    fun getByteArrayArg(fragment: Fragment, argumentKey: String?): ByteArray? {
        val arguments = fragment.arguments
        // Null when there is no bundle or no such key.
        return arguments?.getByteArray(argumentKey)
    }

    /**
     * Helper method for retrieving `String` list from fragment argument bundle.
     *
     * @param fragment A fragment to get an argument from
     * @param argumentKey An argument key
     * @return `String` list argument
     */
    @JvmStatic
    fun getStringListArg(fragment: Fragment, argumentKey: String?) =
            fragment.arguments?.getStringArrayList(argumentKey).orEmpty()

    private const val ARGUMENT_DEFAULT_LONG = 0L
    /**
     * -1 is returned only for a missing arguments bundle, while a missing key yields 0.
     */
    private const val ARGUMENT_DEFAULT_INT = -1
}
