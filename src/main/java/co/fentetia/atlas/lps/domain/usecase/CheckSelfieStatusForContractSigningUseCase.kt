package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.selfie.domain.SelfieMode

interface CheckSelfieStatusForContractSigningUseCase {

    /**
     * Either a selfie is still needed for the named document, or the consent is already submitted.
     */
    sealed interface Status {
        data class SelfieVerificationRequired(
            val mode: SelfieMode.ContractSigning,
            val documentName: String,
        ) : Status

        data object SelfieConsentSubmitted : Status
    }
}
