/*
 * Creates a CheckSelfieStatusForContractSigningUseCaseImpl on each get call, taking the consents
 * use case from the given GetUserConsentsUseCaseImpl_Factory and building a new
 * NoOpGetCurrentSelfieStatusUseCaseImpl every time, rather than taking one from outside.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl_Factory
import ns.d_2

class CheckSelfieStatusForContractSigningUseCaseImpl_Factory(
    private val userConsentsUseCaseProvider: GetUserConsentsUseCaseImpl_Factory,
) : d_2<CheckSelfieStatusForContractSigningUseCaseImpl> {
    override fun get(): CheckSelfieStatusForContractSigningUseCaseImpl {
        return CheckSelfieStatusForContractSigningUseCaseImpl(
            userConsentsUseCase = userConsentsUseCaseProvider.get(),
            getCurrentSelfieStatusUseCase = NoOpGetCurrentSelfieStatusUseCaseImpl(),
        )
    }

    companion object
}
