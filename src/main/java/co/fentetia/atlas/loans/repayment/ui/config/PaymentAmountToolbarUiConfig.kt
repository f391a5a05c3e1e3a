/*
 * Holds fixed toolbar settings for the payment amount screen: a string resource id for the title
 * and an optional menu resource id. Each setting is built once in the companion object and shared
 * by reference with the PaymentAmountUiConfig presets, which pick one toolbar per screen variant.
 */
package co.fentetia.atlas.loans.repayment.ui.config

import mx.com.tala.R

data class PaymentAmountToolbarUiConfig(
    val toolbarTitle: Int,
    val toolbarMenu: Int?,
) {
    companion object {
        val defaultWithMenu = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_common,
            toolbarMenu = R.menu.menu_get_support,
        )

        /**
         * Because this is a data class, commonSecond through commonSeventh compare equal to
         * defaultWithMenu, since they carry the same title and menu ids.
         */
        val commonSecond = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_common,
            toolbarMenu = R.menu.menu_get_support,
        )
        val commonThird = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_common,
            toolbarMenu = R.menu.menu_get_support,
        )
        val commonFourth = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_common,
            toolbarMenu = R.menu.menu_get_support,
        )

        /**
         * This preset pairs the rebranded title with no menu.
         * PaymentAmountUiConfig.currencyRebranded is the only preset that refers to it.
         */
        val rebrandedTitle = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_title_rebranded,
            toolbarMenu = null,
        )

        val commonFifth = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_common,
            toolbarMenu = R.menu.menu_get_support,
        )
        val commonSixth = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_common,
            toolbarMenu = R.menu.menu_get_support,
        )
        val commonSeventh = PaymentAmountToolbarUiConfig(
            toolbarTitle = R.string.payment_amount_common,
            toolbarMenu = R.menu.menu_get_support,
        )
    }
}
