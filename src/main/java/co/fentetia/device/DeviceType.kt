/*
 * Enumerates device types; GMS is its only constant.
 */
package co.fentetia.device

enum class DeviceType {
    GMS,
}
