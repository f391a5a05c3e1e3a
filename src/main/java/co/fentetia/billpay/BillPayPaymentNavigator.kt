package co.fentetia.billpay

import co.fentetia.common.core.domain.models.Money

/** Opens bill pay for a wallet account, or reports why it can't. */
interface BillPayPaymentNavigator {
    fun openPayBill(standardizedAccountId: String, balance: Money)

    fun onError(message: String)
}
