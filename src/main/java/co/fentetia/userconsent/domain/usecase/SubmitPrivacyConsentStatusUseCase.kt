package co.fentetia.userconsent.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

/**
 * Grants the user's consent to privacy policy types.
 */
interface SubmitPrivacyConsentStatusUseCase {
    suspend fun setConsentStatus(consents: List<String>): RequestResult<Unit>
}
