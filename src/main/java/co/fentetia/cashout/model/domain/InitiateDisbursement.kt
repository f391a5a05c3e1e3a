/*
 * Value type carrying one Boolean result flag, isSuccess.
 */
package co.fentetia.cashout.model.domain

data class InitiateDisbursement(
    val isSuccess: Boolean
)
