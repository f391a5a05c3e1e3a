package co.fentetia.atlas.networkmanager.data

import kotlinx.coroutines.flow.Flow

/**
 * Observes whether a network with internet is available.
 */
interface NetworkConnectivityRepo {
    fun observeNetworkConnectivity(): Flow<Boolean>
}
