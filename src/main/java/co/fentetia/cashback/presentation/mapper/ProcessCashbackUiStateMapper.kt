/*
 * Formats a wallet balance as display text for cashback redemption, choosing the amount and its
 * display format from the redemption experience and the injected UI config.
 */
package co.fentetia.cashback.presentation.mapper

import co.fentetia.cashback.domain.model.RedemptionExperience
import co.fentetia.cashback.presentation.config.CashbackUiConfig
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.crypto.domain.model.WalletBalance
import co.fentetia.m3.theme.models.StringDisplayText
import javax.inject.Inject

class ProcessCashbackUiStateMapper @Inject constructor(
    val uiConfig: CashbackUiConfig,
) {

    fun formatRedemptionBalance(
        balance: WalletBalance,
        experience: RedemptionExperience,
    ): StringDisplayText {

        // Only WALLET shows the raw balance in the crypto format; any other experience, CASHBACK
        // included, shows the converted balance in the fiat format.
        val (amountMoney, format) =
            if (experience == RedemptionExperience.WALLET) {
                balance.balance to uiConfig.cryptoDisplayFormat
            } else {
                balance.convertedBalance to uiConfig.fiatDisplayFormat
            }

        return StringDisplayText(MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(amountMoney, format))
    }
}
