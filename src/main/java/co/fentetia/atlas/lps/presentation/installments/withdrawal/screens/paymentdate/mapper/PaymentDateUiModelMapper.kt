package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper

/**
 * Mapper for the payment date screen's UI model
 */
interface PaymentDateUiModelMapper {
    /**
     * Display mode for the payment date screen, by number of installments
     */
    enum class DisplayMode {
        /**
         * A new entry breaks every exhaustive when over DisplayMode until it is handled.
         */
        SINGLE_INSTALLMENT,
        MULTIPLE_INSTALLMENTS,
    }
}
