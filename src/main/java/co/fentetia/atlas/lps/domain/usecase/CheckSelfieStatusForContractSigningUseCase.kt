/*
 * Declares the selfie check that runs before contract signing. execute reads the consents and
 * hands the selfie consent to resolveStatus, which either reports the consent as submitted or
 * falls through to checkSelfieStatus to ask for verification.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.useragreement.domain.models.UserConsents

import co.fentetia.atlas.selfie.domain.SelfieMode

interface CheckSelfieStatusForContractSigningUseCase {

    sealed interface Status {
        data class SelfieVerificationRequired(
            val mode: SelfieMode.ContractSigning,
            val documentName: String,
        ) : Status

        data object SelfieConsentSubmitted : Status
    }

    suspend fun execute(productItemId: Long, product: String): Result<CheckSelfieStatusForContractSigningUseCase.Status>

    suspend fun resolveStatus(product: String, productItemId: Long, selfieConsent: UserConsents.Consent?): CheckSelfieStatusForContractSigningUseCase.Status

    suspend fun checkSelfieStatus(productItemId: Long, product: String): CheckSelfieStatusForContractSigningUseCase.Status.SelfieVerificationRequired
}
