package co.fentetia.legacy.cashin.options.presentation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem

/**
 * The older payment channels screen as its presenter sees it, with the toolbar's requests that the screen hands on
 * (no file held it; written from the presenter's calls and the screen's overrides).
 */
interface GlobalPaymentPresenter {
    fun finish()
    fun showPaymentChannels(items: List<PaymentChannelItem>)
    fun showMaximumAmountDialog(channel: PaymentChannel, maximumAmount: Money)
    fun showReceiveSmsDialog()
    fun showPaymentResultDialog()
    fun showNoSmsAppDialog()
    fun navigateHome()
    fun onHomeRequested()
    fun onCloseRequested()
    fun openHelpCenter()
}
