/*
 * Holds one loan's terms: its type id, its duration in days, and its due date as a Joda LocalDate
 * with no time or zone. Amounts and the late fee are Doubles, and fees and legal terms are kept as
 * lists of LoanFee and LegalTerm.
 */
package co.fentetia.legacy.loanterms.domain.model

import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import org.joda.time.LocalDate

data class LoanTerms(
  val loanTypeId: Int,
  val loanDurationDays: Int,
  val dueDate: LocalDate,
  val loanAmount: Double,
  val totalNoTax: Double,
  val totalOwed: Double,
  val lateFee: Double,
  val loanFees: List<LoanFee>,
  val legalTerms: List<LegalTerm>,
)
