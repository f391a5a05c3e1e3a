/*
 * Serializable record of a named fee with an optional amount and percentage; isWaiver and waiverId
 * default to false and null when they are omitted.
 */
package co.fentetia.legacy.loan.loanterms.domain.model

import java.io.Serializable

data class LoanFee(
  val name: String,
  val amount: Double?,
  val percentage: Double?,
  val isTax: Boolean,
  val isWaiver: Boolean = false,
  val waiverId: Long? = null
) : Serializable
