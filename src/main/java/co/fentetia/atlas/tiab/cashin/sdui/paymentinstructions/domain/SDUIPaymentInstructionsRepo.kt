/*
 * Domain contract for loading a renderable payment-instructions UiNode for one cash-in channel,
 * with success or failure wrapped in RequestResult.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain

import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.common.core.data.network.RequestResult

interface SDUIPaymentInstructionsRepo {
    suspend fun getDataForPaymentInstructionsComponent(sdui: PaymentInstructionsConfigSDUI): RequestResult<UiNode>
}
