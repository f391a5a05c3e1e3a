/*
 * Implements KycOnboardingRepository by fetching the KYC status through the inherited
 * executeApiCall helper with the injected dispatcher. It then hands the raw result and the
 * injected KycStatusMapper to mapResult, producing a NetworkResult of the domain KycStatus.
 */
package co.fentetia.kyconboarding.data.network

import co.fentetia.common.core.data.network.BaseCoroutineRepository
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.kyconboarding.domain.model.KycStatus
import mapper.KycStatusMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class KycOnboardingDataSource @Inject constructor(
    private val kycOnboardingNetworkApi: KycOnboardingNetworkApi,
    private val kycStatusMapper: KycStatusMapper,
    private val dispatcher: CoroutineDispatcher
) : BaseCoroutineRepository(), KycOnboardingRepository {

    override suspend fun getKycStatus(): NetworkResult<KycStatus> {
        val result = executeApiCall(dispatcher) { kycOnboardingNetworkApi.getKycStatus() }
        // Mapping runs only after the call has returned, on whatever result executeApiCall
        // produced.
        return mapResult(result, kycStatusMapper)
    }
}
