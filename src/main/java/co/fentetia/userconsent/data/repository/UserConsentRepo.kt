/*
 * Declares the consent repository: one call reads consent status for policy types at a version,
 * the other records consents.
 */
package co.fentetia.userconsent.data.repository

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse

/**
 * Repo definition for managing user consents.
 * */
interface UserConsentRepo {
    suspend fun getPrivacyConsentStatus(
        type: List<String>,
        policyVersion: String
    ): RequestResult<GetPrivacyConsentResponse.PrivacyConsentDataDto>

    /**
     * UserConsentRepoImpl sends every listed type with consent set to true.
     */
    suspend fun setConsentStatus(consents: List<String>): RequestResult<Unit>
}
