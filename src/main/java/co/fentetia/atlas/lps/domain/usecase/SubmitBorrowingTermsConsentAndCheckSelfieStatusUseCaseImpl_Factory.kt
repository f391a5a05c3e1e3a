/*
 * Builds a new SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl on each get call. It
 * asks each injected factory for one dependency in constructor order: the consent updater first,
 * then the selfie-status checker.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCaseImpl_Factory
import ns.d_2

class SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl_Factory(
    private val updateUserConsentUseCaseProvider: UpdateUserConsentUseCaseImpl_Factory,
    private val checkSelfieStatusForContractSigningUseCaseFactory: CheckSelfieStatusForContractSigningUseCaseImpl_Factory
) : d_2<SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl> {

    override fun `get`(): SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl {
        return SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl(
            updateUserConsentUseCaseProvider.get(),
            checkSelfieStatusForContractSigningUseCaseFactory.get()
        )
    }

    companion object
}
