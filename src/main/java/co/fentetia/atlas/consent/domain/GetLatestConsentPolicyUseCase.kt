package co.fentetia.atlas.consent.domain

import co.fentetia.atlas.consent.domain.models.ConsentPolicy
import co.fentetia.common.core.data.network.RequestResult

/**
 * Reads the latest consent policy; GetLatestConsentPolicyUseCaseImpl is bound to it in ActivityScope.
 */
interface GetLatestConsentPolicyUseCase {
    suspend fun getLatestPolicy(policyName: String): RequestResult<ConsentPolicy>
}
