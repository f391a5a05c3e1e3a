/*
 * Builds IsInternetConnectionActiveUseCaseImpl by taking a repo from
 * NetworkConnectivityRepoImpl_Factory and passing it to newInstance.
 */
package co.fentetia.atlas.networkmanager.domain

import co.fentetia.atlas.networkmanager.data.NetworkConnectivityRepo
import co.fentetia.atlas.networkmanager.data.NetworkConnectivityRepoImpl_Factory

import ns.d_2

class IsInternetConnectionActiveUseCaseImpl_Factory(
    val networkConnectivityRepoImplProvider: NetworkConnectivityRepoImpl_Factory,
) : d_2<IsInternetConnectionActiveUseCaseImpl> {

    override fun get(): IsInternetConnectionActiveUseCaseImpl {
        // Each call makes the repo factory construct a fresh NetworkConnectivityRepoImpl, so use
        // cases built here never share a repo instance.
        return newInstance(networkConnectivityRepoImplProvider.get())
    }

    companion object {
        fun newInstance(
            networkConnectivityRepo: NetworkConnectivityRepo,
        ): IsInternetConnectionActiveUseCaseImpl {
            return IsInternetConnectionActiveUseCaseImpl(networkConnectivityRepo)
        }
    }
}
