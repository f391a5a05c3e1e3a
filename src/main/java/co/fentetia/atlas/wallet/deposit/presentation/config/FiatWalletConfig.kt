/*
 * Pairs the fiat wallet's deposit and withdrawal settings. It offers two ready presets: one where
 * both flows use their implemented settings, and one where both are marked not implemented.
 */
package co.fentetia.atlas.wallet.deposit.presentation.config

import co.fentetia.atlas.wallet.withdrawal.presentation.config.FiatWalletWithdrawConfig

data class FiatWalletConfig(
    val depositConfig: FiatWalletDepositConfig,
    val withdrawConfig: FiatWalletWithdrawConfig,
) {

    companion object {
        val implementedConfig = FiatWalletConfig(
            depositConfig = FiatWalletDepositConfig.implementedConfig,
            withdrawConfig = FiatWalletWithdrawConfig.implemented
        )

        val notImplementedConfig = FiatWalletConfig(
            depositConfig = FiatWalletDepositConfig.notImplementedConfig,
            withdrawConfig = FiatWalletWithdrawConfig.notImplemented
        )
    }
}
