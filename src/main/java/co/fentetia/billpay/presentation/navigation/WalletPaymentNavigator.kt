package co.fentetia.billpay.presentation.navigation

import co.fentetia.billpay.domain.model.WalletPaymentResultModel

/**
 * Opens a wallet payment's result (the member written from the wallet payment's review, its caller).
 */
interface WalletPaymentNavigator {
    fun navigate(resultModel: WalletPaymentResultModel)
}
