/*
 * Holds drawable resource ids for four cashback card images: available, redeemed, processing and
 * no balance. Only mxConfig and phConfig point at real drawables, and the other five presets chain
 * back to placeholderConfig.
 */
package co.fentetia.atlas.tiab.cashin.presentation.config

import androidx.annotation.DrawableRes
import mx.com.tala.R

data class CashbackCardsUiConfig(
    @DrawableRes val availableImageResId: Int,
    @DrawableRes val redeemedImageResId: Int,
    @DrawableRes val processingImageResId: Int,
    @DrawableRes val noBalanceImageResId: Int
) {
    companion object {
        /**
         * Every slot is -1, which is not a generated resource id and won't resolve to a drawable.
         */
        val placeholderConfig = CashbackCardsUiConfig(
            -1,
            -1,
            -1,
            -1
        )
        /**
         * These aliases hold the same instance as placeholderConfig, not copies of it.
         */
        val pendingConfig = placeholderConfig
        val loadingConfig = pendingConfig
        val errorConfig = loadingConfig
        val mxConfig = CashbackCardsUiConfig(
            R.drawable.img_cashback_available_mx,
            R.drawable.img_cashback_redeemed_mx,
            R.drawable.img_cashback_processing_mx,
            R.drawable.img_cashback_no_balance_mx
        )
        val mxFallbackConfig = errorConfig
        val phConfig = CashbackCardsUiConfig(
            R.drawable.img_cashback_available_ph,
            R.drawable.img_cashback_redeemed_ph,
            R.drawable.img_cashback_processing_ph,
            R.drawable.img_cashback_no_balance_ph
        )
        val phFallbackConfig = mxFallbackConfig
    }
}
