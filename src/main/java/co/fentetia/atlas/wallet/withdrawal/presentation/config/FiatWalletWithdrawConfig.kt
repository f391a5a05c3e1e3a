/*
 * Groups the UI configuration for the three fiat withdrawal screens (option selection, amount
 * entry and result) into one value, with two ready-made presets.
 */
package co.fentetia.atlas.wallet.withdrawal.presentation.config

data class FiatWalletWithdrawConfig(
    val optionSelectionUiConfig: WithdrawOptionSelectionUiConfig,
    val amountUiConfig: WithdrawAmountUiConfig,
    val resultUiConfig: WithdrawResultUiConfig
) {
    companion object {
        /**
         * Each screen uses its shared Implemented instance, so every string resource keeps its
         * default.
         */
        val implemented = FiatWalletWithdrawConfig(
            optionSelectionUiConfig = WithdrawOptionSelectionUiConfig.implemented,
            amountUiConfig = WithdrawAmountUiConfig.implemented,
            resultUiConfig = WithdrawResultUiConfig.implemented,
        )

        /**
         * Each screen is set to its NotImplemented object, which carries no resources.
         */
        val notImplemented = FiatWalletWithdrawConfig(
            optionSelectionUiConfig = WithdrawOptionSelectionUiConfig.NotImplemented,
            amountUiConfig = WithdrawAmountUiConfig.NotImplemented,
            resultUiConfig = WithdrawResultUiConfig.NotImplemented,
        )
    }
}
