package co.fentetia.crypto.data.provider

/**
 * Declares getDeviceId, getDeviceName; AndroidDeviceInfoProvider implements it.
 */
interface DeviceInfoProvider {
    fun getDeviceId(): String
    fun getDeviceName(): String
}
