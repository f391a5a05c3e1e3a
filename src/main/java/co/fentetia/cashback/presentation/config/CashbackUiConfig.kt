/*
 * Holds fixed presets for the cashback journey's images and money display formats. Each preset is
 * an immutable value in the companion object. A caller picks one preset and reads two drawable ids
 * and the format patterns for fiat and crypto amounts.
 */
package co.fentetia.cashback.presentation.config

import androidx.annotation.DrawableRes
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import mx.com.tala.R

/**
 * The UI configuration for the cashback journey.
 */
data class CashbackUiConfig(
    @DrawableRes val cashbackRedemptionImageResId: Int,
    @DrawableRes val walletRedemptionImageResId: Int,
    val fiatDisplayFormat: MoneyAmountFormatPattern,
    val cryptoDisplayFormat: MoneyAmountFormatPattern
) {

    /**
     * Every preset formats crypto as FULL. The presets differ only in their image ids and their
     * fiat format.
     */
    companion object {
        /**
         * Uses the placeholder cashback image, -1 for the wallet image, and fiat amounts without
         * decimals.
         */
        val placeholderConfig =
            CashbackUiConfig(
                cashbackRedemptionImageResId = R.drawable.img_cashback_redemption_ph,
                walletRedemptionImageResId = -1,
                fiatDisplayFormat = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                cryptoDisplayFormat = MoneyAmountFormatPattern.FULL,
            )

        /**
         * This is the only preset with a real drawable for both images and the only one that
         * formats fiat as FULL.
         */
        val mexicoConfig =
            CashbackUiConfig(
                cashbackRedemptionImageResId = R.drawable.img_cashback_redemption_mx,
                walletRedemptionImageResId = R.drawable.img_wallet_redemption_mx,
                fiatDisplayFormat = MoneyAmountFormatPattern.FULL,
                cryptoDisplayFormat = MoneyAmountFormatPattern.FULL,
            )

        /**
         * Uses the same formats as placeholderConfig, but both image ids are -1.
         */
        val emptyImageConfig =
            CashbackUiConfig(
                cashbackRedemptionImageResId = -1,
                walletRedemptionImageResId = -1,
                fiatDisplayFormat = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                cryptoDisplayFormat = MoneyAmountFormatPattern.FULL,
            )
    }
}
