package co.fentetia.userconsent.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus

/**
 * The user's consent to the given policy types at a policy version.
 */
interface GetPrivacyConsentStatusUseCase {
    suspend fun execute(types: List<String>, policyVersion: String): RequestResult<PrivacyConsentStatus>

    /** The operator form that the screens call: [suffix] is the policy version. */
    suspend operator fun invoke(privacyConsents: List<String>, suffix: String) = execute(privacyConsents, suffix)
}
