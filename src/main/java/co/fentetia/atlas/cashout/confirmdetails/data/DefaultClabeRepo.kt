/*
 * Verifies a CLABE by sending a VerifyClabeRequest through CashoutApi, wrapped in safeApiCall on
 * the data source's IO dispatcher.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.atlas.cashout.confirmdetails.data.requests.VerifyClabeRequest
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class, boundType = ClabeRepo::class)
class DefaultClabeRepo(
    private val networkDataSource: ClabeNetworkDataSource
) : ClabeRepo {

    /**
     * Requires the injected data source to be a DefaultClabeNetworkDataSource; the as cast throws
     * otherwise.
     */
    suspend fun verifyClabe(clabe: String) = with(networkDataSource as DefaultClabeNetworkDataSource) {
        safeApiCall(ioDispatcher) {
            cashoutApi.verifyClabe(verifyClabeRequest = VerifyClabeRequest(clabe))
        }
    }
}
