/*
 * Builds a new ConfirmDrawUseCaseImpl on each get call from whatever the repository and flow-type
 * providers return at that moment.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideDrawConsentFlowTypeFactory
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import ns.d_2
import ns.i_2

class ConfirmDrawUseCaseImpl_Factory(
    private val lpsRepoProvider: i_2<out LpsRepo>,
    private val drawConsentFlowTypeProvider: i_2<DrawConsentFlowType>,
) : d_2<ConfirmDrawUseCaseImpl> {
    override fun get(): ConfirmDrawUseCaseImpl =
        ConfirmDrawUseCaseImpl(
            repo = lpsRepoProvider.get(),
            flowType = drawConsentFlowTypeProvider.get(),
        )

    /**
     * create passes the repository factory and the flow-type factory straight in as the two
     * providers. The out projection on the repository provider is what lets a provider of an
     * LpsRepo subtype be accepted.
     */
    companion object {
        @JvmStatic
        fun create(
            lpsRepo: LpsRepoImpl_Factory,
            drawConsentFlowType: LpsCoreDomainConfigModule_ProvideDrawConsentFlowTypeFactory,
        ): ConfirmDrawUseCaseImpl_Factory = ConfirmDrawUseCaseImpl_Factory(lpsRepo, drawConsentFlowType)
    }
}
