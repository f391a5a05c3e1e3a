/*
 * Translates a LoanCardModel repayment status code into a string key through a fixed lookup map.
 */
package co.fentetia.legacy.model.loancard

object LoanCardPaymentStatus {

    @JvmStatic
    private val statuses: Map<Int, String> =
            mapOf(Pair(LoanCardModel.REPAYMENT_STATUS_PENDING, "payment_status_pending"),
                    Pair(LoanCardModel.REPAYMENT_STATUS_SUCCESS, "payment_status_success"),
                    Pair(LoanCardModel.REPAYMENT_STATUS_ERROR, "payment_status_error_general"),
                    Pair(LoanCardModel.REPAYMENT_STATUS_ACCEPTED,"payment_status_error_pin"),
                    Pair(LoanCardModel.REPAYMENT_STATUS_ERROR_LOW_BALANCE, "payment_status_error_balance"),
                    Pair(LoanCardModel.REPAYMENT_STATUS_ERROR_INVALID_IDENTITY, "payment_status_error_identity"))

    /**
     * A code with no entry, such as the default repaymentStatus of 0, throws
     * IllegalArgumentException with no message instead of returning a fallback.
     */
    @JvmStatic
    fun getPaymentStatus(key: Int): String {
        return statuses[key] ?: throw IllegalArgumentException()
    }
}
