package axis.android.sdk.common.device

/**
 * Device facts that view models use to pick device-specific behaviour.
 */
class DeviceContext(val deviceType: DeviceType)
