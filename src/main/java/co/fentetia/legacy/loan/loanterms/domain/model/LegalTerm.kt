/*
 * Serializable record of a named term whose amount, percentage and related fee index may each be
 * null.
 */
package co.fentetia.legacy.loan.loanterms.domain.model

import java.io.Serializable

data class LegalTerm(
  val name: String,
  val amount: Double?,
  val percentage: Double?,
  val relatedFeeIndex: Int?
) : Serializable
