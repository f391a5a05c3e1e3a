package navigation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType

/*
 * The bank transfer options' steps on (in no file of the first commit; written from the options' view model): the
 * wallet (its id, passed as the recipient's name) and its balance go on with the account and the channel chosen.
 */

/** Opens the bank selection for a transfer by bank. */
fun interface BankSelectionNavigator {
    fun navigate(requestCode: Int, recipientName: String?, standardizedAccountId: String, amount: Money, paymentChannelType: PaymentChannelType)
}

/** Opens the M-Pesa transfer options. */
fun interface MpesaTransferOptionNavigator {
    fun navigate(recipientName: String?, amount: Money?, standardizedAccountId: String, paymentChannelType: PaymentChannelType)
}
