/*
 * Builds the document-signing card view model under the di Factory contract, and each get() call
 * creates a new instance with its own mapper and withdraw navigation use case. Only the
 * clear-sign-request use case comes from an injected factory, so how that use case is created
 * stays with that factory.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning

import co.fentetia.atlas.lps.cards.presentation.docsigning.mapper.LpsDocSigningCardUiModelMapperImpl
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.useragreement.domain.usecase.ClearSignRequestProductItemIdUseCase
import co.fentetia.useragreement.domain.usecase.ClearSignRequestProductItemIdUseCaseImpl_Factory
import di.Factory

class LpsDocSigningCardViewModelImpl_Factory(
    private val clearSignRequestProductItemIdUseCaseFactory: ClearSignRequestProductItemIdUseCaseImpl_Factory,
) : Factory<LpsDocSigningCardViewModelImpl> {

    /**
     * The injected factory's result is cast to the interface type that the constructor takes.
     */
    override fun get(): LpsDocSigningCardViewModelImpl =
        LpsDocSigningCardViewModelImpl(
            mapper = LpsDocSigningCardUiModelMapperImpl(),
            clearSignRequestProductItemIdUseCase =
                clearSignRequestProductItemIdUseCaseFactory.get() as ClearSignRequestProductItemIdUseCase,
            getWithdrawNavigationEventUseCase = GetWithdrawNavigationEventUseCaseImpl(),
        )

    companion object
}
