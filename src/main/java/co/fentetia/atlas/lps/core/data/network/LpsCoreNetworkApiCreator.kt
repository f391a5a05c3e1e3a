package co.fentetia.atlas.lps.core.data.network

/**
 * Builds the LPS service. Anvil binds LpsCoreNetworkApiCreatorImpl to this type in AppScope.
 */
interface LpsCoreNetworkApiCreator {
    fun build(): LpsCoreNetworkApi
}
