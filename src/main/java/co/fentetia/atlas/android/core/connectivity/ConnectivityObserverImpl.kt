/*
 * Exposes internet reachability as a cold Flow of Booleans driven by ConnectivityManager
 * callbacks. Each collection registers its own callback for networks with the internet capability
 * and tracks which networks are currently available. It emits true whenever a network arrives and
 * false only when the last tracked network is lost. An initial reading taken from the active
 * network is sent right after registration, and the callback is unregistered when collection ends.
 */
package co.fentetia.atlas.android.core.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@ContributesBinding(boundType = ConnectivityObserver::class, scope = AppScope::class)
class ConnectivityObserverImpl @Inject constructor(
    private val application: Application
) : ConnectivityObserver {

    fun observeConnectivity(): Flow<Boolean> = callbackFlow {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A set lets several networks be tracked at once, so losing Wi-Fi while cellular stays up
        // removes one entry and emits nothing.
        val validNetworks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                validNetworks.add(network)
                trySend(true)
            }
            override fun onLost(network: Network) {
                validNetworks.remove(network)
                // Only an empty set means offline, so a lost network with others remaining does
                // not send false.
                if (validNetworks.isEmpty()) {
                    trySend(false)
                }
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        // Initial check (since callbacks may not fire immediately)
        val activeNetwork = connectivityManager.activeNetwork
        val actNw = connectivityManager.getNetworkCapabilities(activeNetwork)
        // If no capabilities object comes back for the active network, the device is reported
        // offline.
        val isOnline = actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        trySend(isOnline)
        // Cleanup
        awaitClose {
            // Runs when the collector cancels or the channel closes, so the registered callback
            // does not outlive the flow.
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
