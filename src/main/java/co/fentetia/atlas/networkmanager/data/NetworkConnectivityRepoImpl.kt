package co.fentetia.atlas.networkmanager.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@ContributesBinding(ActivityScope::class, NetworkConnectivityRepo::class)
class NetworkConnectivityRepoImpl @Inject constructor(
    context: Context,
) : NetworkConnectivityRepo {

    /**
     * Looked up once at construction; the cast throws if the service is unavailable.
     */
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Creating a flow that represents network connectivity
    override fun observeNetworkConnectivity(): Flow<Boolean> = callbackFlow {
        //When network changes,
        val callback = object : ConnectivityManager.NetworkCallback() {
            private val networks = mutableSetOf<Network>()

            //If a network becomes available
            override fun onAvailable(network: Network) {
                networks.add(network)
                // The callback cannot suspend, so trySend is used. Nothing is emitted until a
                // network matching the request is reported, so there is no initial value.
                trySend(true)
            }

            //If sudden loss of internet
            override fun onLost(network: Network) {
                // Fires once for each lost network, so false is sent only once no
                // internet-capable network is still up.
                networks.remove(network)
                if (networks.isEmpty()) trySend(false)
            }
        }

        // Register the network callback with the connectivity manager to listen for network changes
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build(), callback
        )

        // Ensure the callback is unregistered when the flow is closed
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
