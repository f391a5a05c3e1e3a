package co.fentetia.atlas.lps.core.data.network

/**
 * Declares no members. Anvil binds LpsCoreNetworkApiCreatorImpl to this type in AppScope.
 */
interface LpsCoreNetworkApiCreator {
}
