/*
 * Fixed presets for the cash-out category list. Each pairs a string resource for the subtitle with
 * two flags: whether the subtitle includes the amount, and whether the transfer-fees notice shows.
 * They fall into three resource groups. Several presets repeat the same values, and because this
 * is a data class those duplicates compare equal.
 */
package co.fentetia.atlas.tiab.cashout.presentation.config

import mx.com.tala.R

/**
 * Configuración de los textos secundarios y leyendas en la lista de categorías de retiro de efectivo.
 * Controla el texto del subtítulo, si incluye el monto y si se muestra el aviso de comisiones.
 */
data class CashoutCategoryListUiConfig(
    val subtitleResId: Int,
    val subtitleIncludesAmount: Boolean,
    val isTransferFeesDisclaimerVisible: Boolean,
) {
    companion object {
        /**
         * Choose-account text with no amount and no fee notice. ACCOUNT_SUBTITLE_ALT and
         * ACCOUNT_SUBTITLE_OTHER below hold exactly the same three values.
         */
        val ACCOUNT_SUBTITLE = CashoutCategoryListUiConfig(
            subtitleResId = R.string.cash_out_subtitle_choose_account,
            subtitleIncludesAmount = false,
            isTransferFeesDisclaimerVisible = false,
        )

        val ACCOUNT_SUBTITLE_ALT = CashoutCategoryListUiConfig(
            subtitleResId = R.string.cash_out_subtitle_choose_account,
            subtitleIncludesAmount = false,
            isTransferFeesDisclaimerVisible = false,
        )

        val ACCOUNT_SUBTITLE_OTHER = CashoutCategoryListUiConfig(
            subtitleResId = R.string.cash_out_subtitle_choose_account,
            subtitleIncludesAmount = false,
            isTransferFeesDisclaimerVisible = false,
        )

        /**
         * New cash-out title that includes the amount, with no fee notice. NEW_CASH_OUT_TITLE_ALT
         * matches it field for field.
         */
        val NEW_CASH_OUT_TITLE = CashoutCategoryListUiConfig(
            subtitleResId = R.string.new_cash_out_title,
            subtitleIncludesAmount = true,
            isTransferFeesDisclaimerVisible = false,
        )

        val NEW_CASH_OUT_TITLE_ALT = CashoutCategoryListUiConfig(
            subtitleResId = R.string.new_cash_out_title,
            subtitleIncludesAmount = true,
            isTransferFeesDisclaimerVisible = false,
        )

        /**
         * These two presets are the only ones that turn the fee notice on. Both also include the
         * amount.
         */
        val CATEGORY_LIST_WITH_DISCLAIMER = CashoutCategoryListUiConfig(
            subtitleResId = R.string.cash_out_category_list_title,
            subtitleIncludesAmount = true,
            isTransferFeesDisclaimerVisible = true,
        )

        val CATEGORY_LIST_WITH_DISCLAIMER_ALT = CashoutCategoryListUiConfig(
            subtitleResId = R.string.cash_out_category_list_title,
            subtitleIncludesAmount = true,
            isTransferFeesDisclaimerVisible = true,
        )

        /**
         * Uses the same resource and amount flag as the disclaimer presets but hides the notice,
         * so only that one flag differs.
         */
        val CATEGORY_LIST_TITLE = CashoutCategoryListUiConfig(
            subtitleResId = R.string.cash_out_category_list_title,
            subtitleIncludesAmount = true,
            isTransferFeesDisclaimerVisible = false,
        )
    }
}
