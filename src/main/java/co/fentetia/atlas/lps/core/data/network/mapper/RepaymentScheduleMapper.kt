/*
 * Converts a repayment-schedule response into RepaymentSchedule: the current cycle number and
 * repayment interval, every projection cycle with its late-fee schedule and state, the
 * projection-wide totals and accumulated pending balances, and the current account balances.
 * Required fields are checked with requireNotNull, require and error, so one missing or unknown
 * value aborts the whole mapping instead of dropping a cycle. Arguments evaluate top to bottom, so
 * the first failing field decides which exception is thrown.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.data.network.model.response.RepaymentScheduleDto
import co.fentetia.atlas.lps.core.domain.model.LpsInstallmentFrequency
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class RepaymentScheduleMapper :
        DataToDomainMapper<BaseServerApiResponse<RepaymentScheduleDto>, RepaymentSchedule> {
    /**
     * Uses no state from the mapper, so one instance can map any number of responses.
     */
    override fun mapDataToDomain(input: BaseServerApiResponse<RepaymentScheduleDto>): RepaymentSchedule {
        val data = requireNotNull(input.data) { "data cannot be null" }
        // A missing cycle number throws IllegalArgumentException; a present one is converted with
        // toInt.
        val currentCycle = requireNotNull(data.currentCycleNumber) { "currentCycle cannot be null" }.toInt()
        // Uppercasing lets "weekly" match WEEKLY, and an interval with no matching enum constant
        // makes valueOf throw IllegalArgumentException.
        val frequency = requireNotNull(data.repaymentInterval).uppercase()
            .let { LpsInstallmentFrequency.valueOf(it) }
        // A missing projection fails before the cycles check below runs.
        val amortizationProjection = requireNotNull(data.amortizationProjection)

        // An empty cycles list is rejected as well as a null one, so a schedule always has at
        // least one cycle.
        require(!amortizationProjection.cycles.isNullOrEmpty()) { "cycles cannot be null or empty" }

        // accumulatedPendingBalances and currentBalances are null-checked only on their first use;
        // the fields after that read the same properties directly and rely on that check having
        // passed. Each server cycle yields exactly one domain Cycle, in server order.
        return RepaymentSchedule(
            currentCycleNumber = currentCycle,
            interval = frequency,
            amortizationProjection = RepaymentSchedule.AmortizationProjection(
                cycles =
                    requireNotNull(amortizationProjection.cycles).map { cycle ->
                        requireNotNull(cycle)
                        // The principal's iso code is required even though it only serves as the
                        // currency for repaidAmount, so a cycle with no principal currency fails
                        // the mapping.
                        val currency = requireNotNull(cycle.principalAmount?.isoCode)
                        // A null lateFeeSchedule becomes an empty list, while a null entry inside
                        // it throws. state is matched against each CycleState's rawValue and the
                        // first match is taken; a raw value with no match throws
                        // IllegalStateException from error, naming the bad value.
                        RepaymentSchedule.AmortizationProjection.Cycle(
                            dueOn = requireNotNull(cycle.dueOn),
                            lateFeeSchedule =
                                cycle.lateFeeSchedule?.map { lateFee ->
                                    requireNotNull(lateFee)
                                    // A missing lateFeeApplied is read as not applied, while the
                                    // date and rate are required.
                                    RepaymentSchedule.AmortizationProjection.Cycle.LateFeeSchedule(
                                        lateFeeOn = requireNotNull(lateFee.lateFeeOn),
                                        lateFeeRate = requireNotNull(lateFee.lateFeeRate).toDouble(),
                                        lateFee = lateFee.lateFeeAmount.toMoney(),
                                        taxOnLateFee = lateFee.taxOnLateFeeAmount.toMoney(),
                                        isLateFeeApplied = lateFee.lateFeeApplied ?: false
                                    )
                                }
                                        ?: emptyList(),
                            principalAmount = cycle.principalAmount.toMoney(),
                            interest = cycle.interestAmount.toMoney(),
                            taxes = cycle.taxAmount.toMoney(),
                            processingFee = cycle.processingFeeAmount.toMoney(),
                            total = cycle.totalAmount.toMoney(),
                            totalToPayToday = cycle.totalToPayToday.toMoney(),
                            minimumPaymentAmount = cycle.minimumPaymentAmount.toMoney(),
                            repaidAmount =
                                cycle.repaidAmounts?.totalRepaid.toMoneyOrZero(currency),
                            state =
                                requireNotNull(cycle.state).let { state ->
                                    RepaymentSchedule.AmortizationProjection.Cycle.CycleState.entries
                                        .find { it.rawValue == state }
                                        ?: error(
                                            "Invalid cycle state: $state in " +
                                                    "repayment schedule cycle."
                                        )
                                }
                        )
                    },
                accumulatedPendingBalances =
                RepaymentSchedule.AmortizationProjection.AccumulatedPendingBalances(
                    accumulatedPrincipal =
                        requireNotNull(amortizationProjection.accumulatedPendingBalances)
                            .accumulatedPrincipal
                            .toMoney(),
                    accumulatedProcessingFee =
                        amortizationProjection.accumulatedPendingBalances
                            .accumulatedProcessingFee
                            .toMoney(),
                    accumulatedInterest =
                        amortizationProjection.accumulatedPendingBalances.accumulatedInterest
                            .toMoney(),
                    accumulatedTax =
                        amortizationProjection.accumulatedPendingBalances.accumulatedTax.toMoney(),
                    accumulatedRepaidAmounts =
                        amortizationProjection.accumulatedPendingBalances.accumulatedRepaidAmounts
                            .toMoney(),
                    lateCyclesTotalLateFee =
                        amortizationProjection.accumulatedPendingBalances.lateCyclesTotalLateFee
                            .toMoney(),
                    savingsOnLateFees =
                        amortizationProjection.accumulatedPendingBalances.savingsOnLateFees
                            .toMoney()
                ),
                drawnAmount = amortizationProjection.drawnAmount.toMoney(),
                savingsOnInterest = amortizationProjection.savingsOnInterest.toMoney(),
                totalInterest = amortizationProjection.totalInterest.toMoney(),
                totalTaxes = amortizationProjection.totalTax.toMoney(),
                totalProcessingFee = amortizationProjection.totalProcessingFee.toMoney(),
                total = amortizationProjection.totalAmount.toMoney(),
                totalRepaid = amortizationProjection.totalRepaid.toMoney(),
                totalAppliedLateFees = amortizationProjection.totalAppliedLateFees.toMoney(),
                totalOwed = amortizationProjection.totalOwed.toMoney()
            ),
            balances =
                RepaymentSchedule.Balances(
                    outstandingBalance = requireNotNull(data.currentBalances).outstandingBalance.toMoney(),
                    currentAccountBalance = data.currentBalances.currentAccountBalance.toMoney(),
                    lateFeeBalance = data.currentBalances.lateBalance.toMoney(),
                    minimumPayment = data.currentBalances.minimumPayment.toMoney()
                )
        )
    }
}
