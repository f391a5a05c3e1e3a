/*
 * Holds a repayment schedule projection: a list of cycles, money totals and a nested
 * pending-balances object, every property nullable.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * Readers must handle a missing cycles list and null entries inside it, since both levels are
 * nullable.
 */
data class RepaymentScheduleAmortizationProjectionDto(
  val cycles: List<RepaymentScheduleCycleDto?>?,
  val drawnAmount: AmountWithIsoCodeResponse?,
  val totalInterest: AmountWithIsoCodeResponse?,
  val totalTax: AmountWithIsoCodeResponse?,
  val totalProcessingFee: AmountWithIsoCodeResponse?,
  val totalAmount: AmountWithIsoCodeResponse?,
  val totalRepaid: AmountWithIsoCodeResponse?,
  val savingsOnInterest: AmountWithIsoCodeResponse?,
  val totalAppliedLateFees: AmountWithIsoCodeResponse?,
  val totalOwed: AmountWithIsoCodeResponse?,
  val accumulatedPendingBalances: RepaymentScheduleAccumulatedPendingBalancesDto?
)
