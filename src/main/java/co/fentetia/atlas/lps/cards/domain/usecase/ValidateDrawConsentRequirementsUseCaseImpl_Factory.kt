/*
 * Builds a ValidateDrawConsentRequirementsUseCaseImpl on each get() call. It takes the consents
 * use case from the injected factory and pairs it with a NoOpGetCurrentSelfieStatusUseCaseImpl.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl_Factory
import ns.d_2

class ValidateDrawConsentRequirementsUseCaseImpl_Factory(val userConsentsUseCaseFactory: GetUserConsentsUseCaseImpl_Factory
) : d_2<ValidateDrawConsentRequirementsUseCaseImpl> {
    override fun get(): ValidateDrawConsentRequirementsUseCaseImpl {
        val getUserConsentsUseCaseInstance: GetUserConsentsUseCase = userConsentsUseCaseFactory.get()
        // Created directly rather than through a factory, so each get() call builds its own
        // instance.
        val getCurrentSelfieStatusUseCaseInstance = NoOpGetCurrentSelfieStatusUseCaseImpl()

        return ValidateDrawConsentRequirementsUseCaseImpl(
            getUserConsentsUseCaseInstance, getCurrentSelfieStatusUseCaseInstance)
    }

    companion object {}
}
