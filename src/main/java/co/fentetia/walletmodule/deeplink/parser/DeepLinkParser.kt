package co.fentetia.walletmodule.deeplink.parser

import android.net.Uri
import co.fentetia.wallet.deeplink.presentation.WalletDeepLinkType

/**
 * Reads a wallet link's type from its path (no file held it; written from the wallet deep link presenter's call). The
 * card and bill pay paths are the ones that the deep linking's registry names; the cash in, bank transfer, savings goal
 * and KYC start paths are named in no file and are made up here from the types' names.
 */
object DeepLinkParser {
    private val types = mapOf(
        "app/card/learnmore" to WalletDeepLinkType.LEARN_MORE_DEEP_LINK,
        "app/card/activate" to WalletDeepLinkType.ACTIVATE_DEEP_LINK,
        "app/wallet/cashin" to WalletDeepLinkType.CASH_IN_DEEP_LINK,
        "app/wallet/banktransfer" to WalletDeepLinkType.BANK_TRANSFER_DEEP_LINK,
        "app/wallet/savingsgoal" to WalletDeepLinkType.SAVINGS_GOAL_LINK,
        "app/wallet/kycstart" to WalletDeepLinkType.KYC_START_DEEP_LINK,
        "app/billpay/select" to WalletDeepLinkType.BILL_PAY_SELECTOR_DEEP_LINK,
        "app/billpay/payment" to WalletDeepLinkType.BILL_PAY_PAYMENT_DEEP_LINK,
        "app/billpay/submit" to WalletDeepLinkType.BILL_PAY_SUBMIT_DETAILS_DEEP_LINK,
    )

    /** The link's type, or null for a path that is no wallet link. */
    fun getWalletDeepLinkType(deepLink: Uri): WalletDeepLinkType? = types[deepLink.path.orEmpty().trim('/')]
}
