package co.fentetia.crypto.data.provider

/**
 * Declares no members. It only serves as the bound type for the binding.
 */
interface DeviceInfoProvider {

}
