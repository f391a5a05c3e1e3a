/*
 * Sets out how a direct debit screen passes its outcome back to a fragment listener: a
 * Serializable Result holds an optional next step under fixed request and result keys.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import java.io.Serializable

interface DirectDebitFragmentResultSender {
    fun sendResult(result: Result)

    data class Result(
        val continuation: Continuation?
    ) : Serializable {
        enum class Continuation {
            AMOUNT_SELECTION, CHANNEL_SELECTION, HOME
        }
    }

    companion object {
        const val RESULT_KEY = "result"
        const val REQUEST_KEY = "dd_fragment_result_request_key"
    }
}
