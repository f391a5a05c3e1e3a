package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

/**
 * The derived properties below hold no state of their own and are rebuilt from the four
 * constructor values. currentCycle, isLastCycle and lastOverdueCycle are computed at most once per
 * instance.
 */
data class RepaymentSchedule(

    /**
     * The current active schedule cycle
     */
    val currentCycleNumber: Int,

    /**
     * Interval at which repayment needs to be done
     */
    val interval: LpsInstallmentFrequency,

    /**
     * The amortization schedule for the current loan.
     * It also contains the minimum payment amount details
     */
    val amortizationProjection: AmortizationProjection,

    /**
     * Balance details
     */
    val balances: Balances

) : Serializable {

    /**
     * Users can prepay their outstandings by attempting to repay the total payable amount
     * saved to the client in the current repayment schedule request. This is the total amount
     * that the client will have to repay to account for all accrued interest and other charges
     */
    val totalOwned: Money

    /**
     * Client can Prepay their loan to avoid paying interest for the next amortization
     * periods. Here, savings represent the total interest saved for by doing a prepayment
     */
    val savingsAmount: Money

    /**
     * The amount needed by the client to make a prepayment in this amortization cycle
     */
    val earlyPaymentAmount: Money

    val currentCycle: AmortizationProjection.Cycle by lazy {
        // currentCycleNumber is 1-based, so cycle 3 reads cycles[2]. A value of 0 or more than
        // cycles.size throws IndexOutOfBoundsException, but only on first access, since lazy
        // defers it past construction.
        amortizationProjection.cycles[currentCycleNumber - 1]
    }

    val isLastCycle: Boolean by lazy {
        // Compares the 1-based number with the cycle count. With 4 cycles, only cycle 4 is last.
        currentCycleNumber == amortizationProjection.cycles.size
    }

    /**
     * Last overdue cycles previous to current cycle
     */
    val lastOverdueCycle: AmortizationProjection.Cycle? by lazy {
        // The end index is exclusive, so only cycles before the current one are searched. For
        // cycle 1 the range is empty and the result is null. It throws for currentCycleNumber
        // below 1 or above size + 1.
        val previousCycles = amortizationProjection.cycles.subList(0, currentCycleNumber - 1)

        // Takes the latest matching cycle, nearest the current one. Only OVERDUE counts here;
        // PASTDUE cycles are skipped, unlike isPastDueOrOverdue.
        previousCycles.lastOrNull {
            it.state == AmortizationProjection.Cycle.CycleState.OVERDUE
        }
    }

    /**
     * These values are set in the body, not the constructor, so the data class equals, hashCode,
     * toString and copy ignore them. copy recomputes them from the new constructor values.
     */
    init {
        this.totalOwned = amortizationProjection.totalOwed
        // The early payment amount comes from the account balance, not from the projection totals.
        this.earlyPaymentAmount = balances.currentAccountBalance
        this.savingsAmount = amortizationProjection.savingsOnInterest
    }

    data class Balances(

        /**
         * The late fee balance of the loan account
         */
        val lateFeeBalance: Money,

        /**
         * The amount the client will have to pay (in the current cycle)
         */
        val minimumPayment: Money,

        /**
         * The total balance due till the current cycle from the client
         */
        val outstandingBalance: Money,

        /**
         * The loan account's current balance
         */
        val currentAccountBalance: Money
    ) : Serializable

    data class AmortizationProjection(

        /**
         * @see [Cycle]
         */
        val cycles: List<Cycle>,

        /**
         * Accumulated payments related details on this amortization period.
         * These amounts are yet to be repaid and consists only of open payments
         */
        val accumulatedPendingBalances: AccumulatedPendingBalances,

        /**
         * Total amount disbursed as a part of this loan
         */
        val drawnAmount: Money,

        /**
         * The total interest client will accrue for this loan
         */
        val totalInterest: Money,

        /**
         * Represents the total taxes applied on interest for this loan
         */
        val totalTaxes: Money,

        /**
         * Represents the total processing fee charged for this loan
         */
        val totalProcessingFee: Money,

        /**
         * The total amount (in all open cycles) that the client will have to pay
         */
        val total: Money,

        /**
         * The total amount (in all past cycles) that the client has paid for this amortization
         */
        val totalRepaid: Money,

        /**
         * Represents if early payment was applied what interest saving will be made
         */
        val savingsOnInterest: Money,

        /**
         * The total amount that the client will have to pay for late fee
         */
        val totalAppliedLateFees: Money,

        /**
         * The total amount (in all open cycles and past cycles) that the client will have to pay
         */
        val totalOwed: Money

    ) : Serializable {

        data class Cycle(

            /**
             * The date by which the minimum payment needs to be made
             */
            val dueOn: Date,

            /**
             * Represents late fee schedule for a particular cycle
             */
            val lateFeeSchedule: List<LateFeeSchedule>,

            /**
             * The part of total principal that has to be repaid in this cycle
             */
            val principalAmount: Money,

            /**
             * Interest accrued, in this cycle, on the unpaid principal and interest
             */
            val interest: Money,

            /**
             * Represents taxes on interest
             */
            val taxes: Money,

            /**
             * Represents the processing amounts
             */
            val processingFee: Money,

            /**
             * Represents the total amount of the cycle
             */
            val total: Money,

            /**
             * The amount the client will have to pay in the current cycle
             */
            val minimumPaymentAmount: Money,

            /**
             * The current state of the payment cycle
             */
            val state: CycleState,

            /**
             * The amount that is already repaid from current cycle
             */
            val repaidAmount: Money,

            /**
             * The amount that needs to be repaid today
             */
            val totalToPayToday: Money

        ) : Serializable {

            /**
             * Both late states count as behind. DUE, PENDING and CLOSED return false.
             */
            fun isPastDueOrOverdue(): Boolean {
                return state == CycleState.OVERDUE
                    || state == CycleState.PASTDUE
            }

            data class LateFeeSchedule(

                /**
                 * The "effective from" date of the "late fee rate"
                 */
                val lateFeeOn: Date,

                /**
                 * Represents the late fee rate applied on the cycle
                 */
                val lateFeeRate: Double,

                /**
                 * Represents the late fee amount for the cycle
                 * calculated based on the lateFeeRate
                 */
                val lateFee: Money,

                /**
                 * Represents the tax on the respective late fee
                 */
                val taxOnLateFee: Money,

                /**
                 * Represents whether this late fee is applied or not
                 */
                val isLateFeeApplied: Boolean

            ) : Serializable

            /* ktlint-disable */
            enum class CycleState(val rawValue: String) {
                /**
                 * rawValue differs from the constant name for OVERDUE ("over_due") and PASTDUE
                 * ("past_due"). Matching an incoming string must use rawValue, not name or
                 * valueOf.
                 */
                CLOSED("closed"),
                DUE("due"),
                OVERDUE("over_due"),
                PASTDUE("past_due"),
                PENDING("pending")
            }
            /* ktlint-enable */
        }

        data class AccumulatedPendingBalances(

            /**
             * The amount of principal amounts that are pending in open cycles that are not yet repaid
             */
            val accumulatedPrincipal: Money,

            /**
             * The amount of processing fees are accumulated across the amortization schedule
             */
            val accumulatedProcessingFee: Money,

            /**
             * The amount of interest that is accumulated across the amortization schedule
             */
            val accumulatedInterest: Money,

            /**
             * The amount of taxes accumulated across the amortization schedule
             */
            val accumulatedTax: Money,

            /**
             * The amount of repayment that has gone against the total amount needing to be repaid (in open cycles)
             */
            val accumulatedRepaidAmounts: Money,

            /**
             * The total amount of late fee that will be charged to client across the amortization schedule
             */
            val lateCyclesTotalLateFee: Money,

            /**
             * The savings on late fees
             */
            val savingsOnLateFees: Money

        ) : Serializable
    }
}
