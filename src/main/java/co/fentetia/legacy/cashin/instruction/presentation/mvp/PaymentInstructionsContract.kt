package co.fentetia.legacy.cashin.instruction.presentation.mvp

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount

/** What the older payment instructions screen asks its presenter (no file held it; written from the presenter's overrides). */
interface PaymentInstructionsContract {
    val view: PaymentInstructionsView
    fun setup(selectedAmount: SelectedAmount, selectedChannel: PaymentChannel, paymentChannels: List<PaymentChannel>,
              moneyFormat: MoneyAmountFormatPattern)
    fun onNavigateBack()
    fun onPrimaryAction()
    fun onCopyReference(reference: String)
    fun onChangeAmount()
    fun onMarkdownLinkClick(page: String)
    fun markPaymentAsSent()
    fun onBackToPaymentChannels()
    fun onBarcodeData(data: BarcodeData?)
}
