package axis.android.sdk.common.device

/**
 * The kind of device the app runs on.
 */
enum class DeviceType {
    ANDROID_MOBILE,
    ANDROID_TV
}
