/*
 * Declares the one entry point that turns a channel, the amount owed, the payment credential and
 * screen inputs into a PaymentInstructionsUiState; PaymentInstructionsUiMapperImpl is bound to it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose.PaymentInstructionsUiState
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.cashin.domain.usecase.BarcodeInfo
import co.fentetia.common.core.domain.models.Money

/**
 * Builds the payment instructions screen's state from the channel, its credential and the amount.
 */
interface PaymentInstructionsUiMapper {
    /**
     * In the implementation, showProgressBar takes precedence: true yields Loading and every other
     * argument goes unread. A null components list, rather than an empty one, selects native
     * rendering.
     */
    fun getPaymentInstructionsUiState(
        channel: Channel,
        totalAmountToPay: Money,
        paymentData: PaymentData,
        action: Action.NextScreen,
        categoryType: String,
        components: List<ComponentType>?,
        barcodeInfo: BarcodeInfo,
        showProgressBar: Boolean,
    ): PaymentInstructionsUiState
}
