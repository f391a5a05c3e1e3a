/*
 * Implements the payment-instructions data use case by passing the config straight to the
 * repository, with no mapping, caching or error handling of its own.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase

import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.SDUIPaymentInstructionsRepo
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the GetPaymentInstructionsComponentDataUseCase within ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class)
class GetPaymentInstructionsComponentDataUseCaseImpl(
    private val repo: SDUIPaymentInstructionsRepo,
) : GetPaymentInstructionsComponentDataUseCase {
    /**
     * The return type is inferred from the repository call, so that call must keep returning
     * RequestResult<UiNode> to match the interface.
     */
    override suspend fun invoke(sdui: PaymentInstructionsConfigSDUI) = repo.getDataForPaymentInstructionsComponent(sdui)
}
