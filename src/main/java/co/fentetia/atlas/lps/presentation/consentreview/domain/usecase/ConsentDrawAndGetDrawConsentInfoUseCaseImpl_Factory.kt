/*
 * Builds a new ConsentDrawAndGetDrawConsentInfoUseCaseImpl on every get call. Each one wraps
 * whatever the reload-account factory's get returns, and nothing is cached between calls.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCase
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl_Factory
import ns.Factory

class ConsentDrawAndGetDrawConsentInfoUseCaseImpl_Factory(reloadAccountUseCaseFactory: ConsentDrawAndReloadAccountUseCaseImpl_Factory) : Factory<ConsentDrawAndGetDrawConsentInfoUseCaseImpl> {
    private val reloadAccountUseCaseFactory: ConsentDrawAndReloadAccountUseCaseImpl_Factory = reloadAccountUseCaseFactory

    /**
     * The cast requires the reload factory's result to be a ConsentDrawAndReloadAccountUseCase.
     */
    override fun get(): ConsentDrawAndGetDrawConsentInfoUseCaseImpl {
        return ConsentDrawAndGetDrawConsentInfoUseCaseImpl(
            this.reloadAccountUseCaseFactory.get() as ConsentDrawAndReloadAccountUseCase
        )
    }

    companion object
}
