/*
 * Pairs an amount-field formatting mode with a toolbar preset for the payment amount screen. Each
 * companion preset points to one PaymentAmountToolbarUiConfig preset by name, and
 * RepaymentUiConfig in turn picks one of these presets per repayment variant. A change to a
 * toolbar preset therefore reaches every amount preset and repayment preset that refers to it.
 */
package co.fentetia.atlas.loans.repayment.ui.config

data class PaymentAmountUiConfig(
    val textWatcherType: TextWatcherType,
    val toolbarUiConfig: PaymentAmountToolbarUiConfig,
) {

    /**
     * Only names the formatting mode for the amount field and holds no logic. The choice is
     * between digit grouping alone and digit grouping with currency.
     */
    enum class TextWatcherType {
        DIGITS_GROUPING,
        DIGITS_GROUPING_WITH_CURRENCY,
    }

    companion object {
        // Payment Amount Ui Configs
        val groupingDefault = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.defaultWithMenu,
        )

        val groupingSecond = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.commonSecond,
        )

        val groupingThird = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.commonThird,
        )

        val groupingFourth = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.commonFourth,
        )

        /**
         * This is the only preset that uses DIGITS_GROUPING_WITH_CURRENCY and the only one whose
         * toolbar has no menu. All other presets combine DIGITS_GROUPING with a toolbar that has
         * the common title and the support menu.
         */
        val currencyRebranded = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING_WITH_CURRENCY,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.rebrandedTitle,
        )

        val groupingFifth = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.commonFifth,
        )

        val groupingSixth = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.commonSixth,
        )

        /**
         * This is the last preset. It points to commonSeventh, which equals defaultWithMenu in
         * value, so it matches groupingDefault when compared as a data class.
         */
        val groupingSeventh = PaymentAmountUiConfig(
            textWatcherType = TextWatcherType.DIGITS_GROUPING,
            toolbarUiConfig = PaymentAmountToolbarUiConfig.commonSeventh,
        )
    }
}
