/*
 * Immutable, serializable waiver offer for one loan application: due date, loan amount, original,
 * updated and due totals, partly repaid, credit and refunded amounts, and the fees and legal
 * terms.
 */
package co.fentetia.waiver.domain.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import java.io.Serializable
import org.joda.time.LocalDate

data class WaiverOffer(
    val loanApplicationId: Long,
    val dueDate: LocalDate,
    val loanAmount: Money,
    val totalOriginalOwed: Money,
    val totalUpdatedOwed: Money,
    val partiallyRepaidAmount: Money,
    val totalDueOwed: Money,
    val loanFees: List<LoanFee>,
    val legalTerms: List<LegalTerm>,
    val creditAmount: Money,
    val refundedAmount: Money
) : Serializable
