/*
 * Lists the states a loan cash-in request can be in.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

enum class LoanCashInStatus {
    CASH_IN_COMPLETE,
    CASH_IN_FAILED,
    CASH_IN_REQUEST_INITIALIZED;

    /**
     * Complete and failed are final; initialized is not. The exhaustive when stops compilation
     * until any new constant is classified.
     */
    val isFinal: Boolean
        get() = when (this) {
            CASH_IN_COMPLETE,
            CASH_IN_FAILED ->  true
            CASH_IN_REQUEST_INITIALIZED -> false
        }
}
