/*
 * Fetches the recoveries status over the network. The PTP API call goes through safeApiCall on the
 * injected IO dispatcher, and mapDataOrDefineError then turns the result into domain data with
 * RecoveriesStatusMapper. Anvil binds the class as RecoveriesRepo in ActivityScope.
 */
package co.fentetia.recoveries.data

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.recoveries.data.mappers.RecoveriesStatusMapper
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(ActivityScope::class, boundType = RecoveriesRepo::class)
class RecoveriesNetworkDataSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val ptpApi: PtpApi,
    private val statusMapper: RecoveriesStatusMapper
) : BaseCoroutineRepo(), RecoveriesRepo {

    /**
     * RecoveriesRepo declares no members, so callers that only hold the RecoveriesRepo type cannot
     * reach this method without the concrete class.
     */
    suspend fun getRecoveriesStatus() = run {
        val result = safeApiCall(ioDispatcher) { ptpApi.getPromiseActive() }
        result.mapDataOrDefineError(statusMapper)
    }
}
