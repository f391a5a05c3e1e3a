/*
 * Builds NetworkConnectivityRepoImpl instances. get() reads a Context from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.networkmanager.data

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory

import ns.d_2
import ns.i_2

class NetworkConnectivityRepoImpl_Factory(
    applicationContextFactory: AppInitializerModule_ProvideApplicationContextFactory,
) : d_2<NetworkConnectivityRepoImpl> {
    val applicationContextProvider: i_2<Context> = applicationContextFactory

    /**
     * Each call constructs a new repo. The repo registers its ConnectivityManager callback only
     * when its flow is collected.
     */
    override fun get(): NetworkConnectivityRepoImpl {
        return newInstance(applicationContextProvider.get())
    }

    companion object {
        fun newInstance(context: Context): NetworkConnectivityRepoImpl {
            return NetworkConnectivityRepoImpl(context)
        }
    }
}
