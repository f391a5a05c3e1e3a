/*
 * Groups the UI settings of each deposit step (funding options, amount, connecting, coming up and
 * confirmation) into one value. The two presets set every step the same way: either all to their
 * default implemented instances, or all to their NotImplemented objects. A mixed setup has to be
 * built through the constructor.
 */
package co.fentetia.atlas.wallet.deposit.presentation.config

data class FiatWalletDepositConfig(
    val fundingOptionsUiConfig: FundingOptionsUiConfig,
    val amountUiConfig: AmountUiConfig,
    val paymentIntentConnectingUiConfig: PaymentIntentConnectingUiConfig,
    val paymentIntentComingUpUiConfig: PaymentIntentComingUpUiConfig,
    val paymentIntentConfirmationUiConfig: PaymentIntentConfirmationUiConfig,
) {

    companion object {
        val implementedConfig = FiatWalletDepositConfig(
            fundingOptionsUiConfig = FundingOptionsUiConfig.implemented,
            amountUiConfig = AmountUiConfig.implemented,
            paymentIntentConnectingUiConfig = PaymentIntentConnectingUiConfig.implemented,
            paymentIntentComingUpUiConfig = PaymentIntentComingUpUiConfig.implemented,
            paymentIntentConfirmationUiConfig = PaymentIntentConfirmationUiConfig.implemented
        )

        /**
         * Used by the fiat wallet's not implemented preset.
         */
        val notImplementedConfig = FiatWalletDepositConfig(
            fundingOptionsUiConfig = FundingOptionsUiConfig.NotImplemented,
            amountUiConfig = AmountUiConfig.NotImplemented,
            paymentIntentConnectingUiConfig = PaymentIntentConnectingUiConfig.NotImplemented,
            paymentIntentComingUpUiConfig = PaymentIntentComingUpUiConfig.NotImplemented,
            paymentIntentConfirmationUiConfig = PaymentIntentConfirmationUiConfig.NotImplemented
        )
    }
}
