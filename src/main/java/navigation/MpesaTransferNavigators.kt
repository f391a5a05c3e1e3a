package navigation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails

/*
 * The M-Pesa and Kenyan transfer screens' steps on (in no file of the first commit; written from the screens' calls):
 * each opens its screen with the sender's wallet, its balance and the payment channel.
 */

/** Opens the screen where the user enters another person's phone number. */
fun interface MpesaTransferToSomeoneNavigator {
    fun navigate(standardizedAccountId: String, walletId: String, availableBalance: Money?, paymentChannelType: PaymentChannelType)
}

/** Opens the Kenyan amount entry for a transfer to [phoneNumber]. */
fun interface EnterTransferAmountKeNavigator {
    fun navigate(phoneNumber: String, walletId: String, availableBalance: Money?, paymentChannelType: PaymentChannelType)
}

/**
 * Opens the transfer's OTP step for the amount confirmed (TransferAmountEnterOtpActivity.newIntent's arguments).
 */
fun interface TransferAmountEnterOtpNavigator {
    fun navigate(
        standardizedAccountId: String,
        walletId: String,
        amount: Money?,
        balance: Money?,
        receivingBank: Bank?,
        bankTransferDetails: BankTransferDetails?,
        paymentChannelType: PaymentChannelType
    )
}
