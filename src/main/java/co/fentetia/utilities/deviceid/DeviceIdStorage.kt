/*
 * Marker interface that DeviceIdStorageImpl is bound to. It declares no members.
 */
package co.fentetia.utilities.deviceid

interface DeviceIdStorage {
}
