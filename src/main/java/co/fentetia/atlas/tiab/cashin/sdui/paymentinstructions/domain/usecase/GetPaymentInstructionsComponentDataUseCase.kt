/*
 * Declares the suspending contract that turns a payment-instructions SDUI config into a renderable
 * UiNode, wrapped in a RequestResult.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase

import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.common.core.data.network.RequestResult

interface GetPaymentInstructionsComponentDataUseCase {
    /**
     * As an operator, callers can run the use case like a function, as useCase(sdui).
     */
    suspend operator fun invoke(sdui: PaymentInstructionsConfigSDUI): RequestResult<UiNode>
}
