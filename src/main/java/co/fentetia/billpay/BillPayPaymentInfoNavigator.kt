package co.fentetia.billpay

import co.fentetia.common.core.domain.models.Money

/**
 * Opens a biller's bill form for the wallet account (in no file of the first commit; written from the transfer options'
 * call, in its order of arguments); BillPayNavigator opens it.
 */
interface BillPayPaymentInfoNavigator {
    fun navigate(accountId: String, availableBalance: Money, billerId: String)
}
