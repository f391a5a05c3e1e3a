package co.fentetia.atlas.networkmanager.data

/**
 * Declares no members, so observing connectivity needs the implementation type.
 */
interface NetworkConnectivityRepo {
}
