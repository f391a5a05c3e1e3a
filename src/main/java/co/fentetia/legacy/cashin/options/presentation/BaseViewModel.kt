package co.fentetia.legacy.cashin.options.presentation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.mvp.BaseMvpPresenter

/**
 * What the older payment channels screen asks its presenter (no file held it; written from the screen's calls and
 * the presenter's overrides). Going back closes the screen.
 */
interface BaseViewModel : BaseMvpPresenter<GlobalPaymentPresenter>, PresenterLifecycle {
    fun initialize(view: GlobalPaymentPresenter, paymentChannels: List<PaymentChannel>, selectedAmount: SelectedAmount,
                   moneyFormat: MoneyAmountFormatPattern)
    fun onResume()
    fun onPaymentChannelSelected(selectedItem: PaymentChannelItem)
    fun selectMaxAmountChannel(channel: PaymentChannel, maxAmount: Money)
    fun onNavigateBack() {
        view.finish()
    }
    fun onBackRequested()
    fun onHomeRequested()
    fun onCloseRequested()
    fun openHelpCenter()
}
