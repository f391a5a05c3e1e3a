package co.fentetia.userconsent.data.datasource

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.userconsent.data.model.ConsentRequestDto
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse

/**
 * The server calls for the user's privacy consents. The Anvil binding on the implementation makes
 * this the type injected in AppScope.
 */
interface UserConsentRemoteDataSource {
    suspend fun getPrivacyConsentStatus(
        type: List<String>,
        policyVersion: String,
    ): RequestResult<GetPrivacyConsentResponse.PrivacyConsentDataDto>

    suspend fun setConsentStatus(request: List<ConsentRequestDto>): RequestResult<Unit>
}
