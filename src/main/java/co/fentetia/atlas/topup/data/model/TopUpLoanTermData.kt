/*
 * Plain holder for one loan term: its application id, term id, principal and due date.
 */
package co.fentetia.atlas.topup.data.model

import java.util.Date

data class TopUpLoanTermData(
    val loanApplicationId: Long,
    val termId: Int,
    val termPrincipal: Long,
    val dueDate: Date
)
