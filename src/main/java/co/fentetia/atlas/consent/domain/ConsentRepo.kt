package co.fentetia.atlas.consent.domain

import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest
import co.fentetia.atlas.consent.domain.models.ConsentPolicy
import co.fentetia.atlas.consent.domain.models.ConsentStatus
import co.fentetia.common.core.data.network.RequestResult

/**
 * The consent service's calls; ConsentRepoImpl is bound to it in ActivityScope.
 */
interface ConsentRepo {
    suspend fun getLatestPolicy(policyName: String): RequestResult<ConsentPolicy>

    suspend fun getUserConsent(userId: Long): RequestResult<ConsentStatus>

    suspend fun startConsentProcess(policyName: String): RequestResult<Unit>

    suspend fun storeUserConsent(policyName: String, request: StoreConsentRequest): RequestResult<Unit>
}

/** Gives the terms and conditions' consent of the loan application [referenceId], with no OTP. */
suspend fun ConsentRepo.storeTermsConsent(referenceId: String): RequestResult<Unit> = (this as ConsentRepoImpl).storeUserConsentWithoutOtp(
    "TERMS_AND_CONDITIONS", StoreConsentRequest(consent = true, referenceId = referenceId, referenceType = "LOAN_APPLICATION"))
