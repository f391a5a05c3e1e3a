/*
 * Carries four nullable AmountWithIsoCodeResponse balances from a repayment schedule.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * All four must be passed, and any may be null.
 */
data class RepaymentScheduleBalancesDto(
  val lateBalance: AmountWithIsoCodeResponse?,
  val minimumPayment: AmountWithIsoCodeResponse?,
  val outstandingBalance: AmountWithIsoCodeResponse?,
  val currentAccountBalance: AmountWithIsoCodeResponse?
)
