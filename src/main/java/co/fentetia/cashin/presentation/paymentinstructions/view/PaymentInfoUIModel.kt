/*
 * Immutable screen state for payment details. Every field has a default, so an empty instance can
 * be built and changed later with copy(). transactionFee can be null as well as empty.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import co.fentetia.cashin.presentation.paymentinstructions.InstructionData

data class PaymentInfoUIModel(
    val channelIcon: Int? = null,
    val channel: String = "",
    val referenceNumber: String = "",
    val amountDue: String = "",
    val transactionFee: String? = "",
    val isHowToPayExpanded: Boolean = false,
    val isThingsToKnowExpanded: Boolean = false,
    val isOpenThirdPartyAppButtonVisible: Boolean = false,
    val instructions: List<InstructionData> = emptyList(),
    val thingsToKnowResIds: List<Int> = emptyList(),
    val paymentInfo: PaymentInfo = PaymentInfo.Empty
)
