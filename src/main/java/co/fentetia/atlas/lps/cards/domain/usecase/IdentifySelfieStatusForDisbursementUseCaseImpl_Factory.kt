/*
 * Builds IdentifySelfieStatusForDisbursementUseCaseImpl instances as a Dagger Factory. Each get
 * call pulls a config from the config provider and a disbursement-data use case from its factory.
 * It pairs them with a newly created NoOpGetCurrentSelfieStatusUseCaseImpl, so the selfie-status
 * dependency never comes from the graph. newInstance only forwards its three arguments to the
 * constructor.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory
import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.tiab.cashout.api.domain.GetDisbursementDataUseCase
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class IdentifySelfieStatusForDisbursementUseCaseImpl_Factory(
    configProvider: LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory,
    disbursementDataUseCaseFactory: GetDisbursementDataUseCaseImpl_Factory,
) : Factory<IdentifySelfieStatusForDisbursementUseCaseImpl> {

    /**
     * Typed as Provider<LpsCardsDomainConfig>, so get relies only on the provider contract and not
     * on the concrete module factory.
     */
    private val configProvider: Provider<LpsCardsDomainConfig> = configProvider

    private val disbursementDataUseCaseFactory: GetDisbursementDataUseCaseImpl_Factory = disbursementDataUseCaseFactory

    /**
     * Nothing is cached here, so every call resolves its dependencies again, and any reuse depends
     * on what the providers return.
     */
    override fun get(): IdentifySelfieStatusForDisbursementUseCaseImpl = newInstance(
        configProvider.get(),
        disbursementDataUseCaseFactory.get(),
        NoOpGetCurrentSelfieStatusUseCaseImpl(),
    )

    companion object {
        internal fun newInstance(
            config: LpsCardsDomainConfig,
            disbursementDataUseCase: GetDisbursementDataUseCase,
            currentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
        ) = IdentifySelfieStatusForDisbursementUseCaseImpl(config, disbursementDataUseCase, currentSelfieStatusUseCase)
    }
}
