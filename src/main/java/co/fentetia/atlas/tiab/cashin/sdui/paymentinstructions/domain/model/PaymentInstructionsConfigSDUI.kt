/*
 * Holds the channel id and type that select which payment instructions to request.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model

data class PaymentInstructionsConfigSDUI(
    val cashInChannelId: String,
    val channelType: String
)
