/*
 * Describes which rows a loan payment breakdown shows and in what order: a label resource for the
 * highlighted total row, plus an ordered list of row kinds that each carry the string resource for
 * their label. The mapper walks `rows` in list order, so list order is display order, and only the
 * entry at index 0 is flagged as fixed for the duration. The mapper drops any row whose data is
 * missing, so a config lists the rows that may appear rather than rows that always appear. The
 * companion object holds ready-made combinations for the different fee and tax schemes.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.config

import mx.com.tala.R

/**
 * Rows render below the total row; an empty `rows` list leaves only the total row.
 */
data class LendingBreakdownUiConfig(
    val totalPaymentLabelResId: Int,
    val rows: List<BreakdownRow>,
) {
    /**
     * The mapper switches on these kinds in a `when` that has no `else`, so a new kind will not
     * compile until it gets a branch there.
     */
    sealed interface BreakdownRow {

        /**
         * The label takes the formatted processing-fee rate as its argument; the row is dropped
         * when either the fee total or its rate is null.
         */
        data class ProcessingFee(val labelResId: Int = R.string.lending_breakdown_processing_fee) : BreakdownRow

        /**
         * Shows the fee's total interest, not a per-day amount; the label takes the formatted
         * `interestRate`.
         */
        data class DailyInterest(val labelResId: Int = R.string.lending_breakdown_daily_interest) : BreakdownRow

        /**
         * Has no rate in its label; the mapper falls back to `dayInterest` when total interest is
         * null, so this row is never dropped.
         */
        data class TotalInterest(val labelResId: Int = R.string.lending_breakdown_interest) : BreakdownRow

        /**
         * Fixed interest. The label shows the fixed interest rate.
         */
        data class FixedInterest(val labelResId: Int = R.string.lending_breakdown_fixed_interest) : BreakdownRow

        /**
         * The mapper fills this row with the same total interest and `interestRate` that
         * `DailyInterest` uses; only the label differs.
         */
        data class TotalServiceFees(val labelResId: Int = R.string.lending_breakdown_total_service_fees) : BreakdownRow

        /**
         * Shows the total processing fee with no rate argument in its label.
         */
        data class PlatformFee(val labelResId: Int = R.string.lending_breakdown_platform_fee) : BreakdownRow

        /** Single-tax display that falls back to the processing-fee tax rate when no interest tax applies. */
        data class TotalTaxes(val labelResId: Int) : BreakdownRow

        /** Tax on interest. */
        data class TaxOnInterest(val labelResId: Int = R.string.lending_breakdown_iva_on_interest) : BreakdownRow

        /** Tax on the processing fee. */
        data class TaxOnProcessingFee(val labelResId: Int = R.string.lending_breakdown_gst_on_fee) : BreakdownRow

        /**
         * Its value is the draw amount passed to the mapper rather than anything from the fee, so
         * this row is never dropped.
         */
        data class ChosenAmount(val labelResId: Int = R.string.lending_breakdown_chosen_amount) : BreakdownRow
    }

    /**
     * Every preset lists `ChosenAmount` first, so it is the row that gets the fixed-for-duration
     * flag; only `mxFixedInterestConfig` uses a different total label.
     */
    companion object {
        /** Chosen amount + processing fee + daily interest + ITBIS. */
        val itbisConfig = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TotalTaxes(labelResId = R.string.lending_breakdown_itbis),
            ),
        )

        /** Chosen amount + interest. */
        val simpleInterestConfig = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.TotalInterest(),
            ),
        )

        /** Chosen amount + processing fee + daily interest + GST. */
        val gstConfig = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TotalTaxes(labelResId = R.string.lending_breakdown_gst),
            ),
        )

        /** Chosen amount + processing fee + total service fees. */
        val serviceFeesConfig = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(),
                BreakdownRow.TotalServiceFees(),
            ),
        )

        /** Chosen amount + processing fee + daily interest + taxes (IVA). */
        val ivaConfig = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TotalTaxes(labelResId = R.string.lending_breakdown_iva),
            ),
        )

        /** Chosen amount + fixed interest + tax on interest. */
        val mxFixedInterestConfig = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment_mx,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.FixedInterest(),
                BreakdownRow.TaxOnInterest(),
            ),
        )

        /** Chosen amount + platform fee + daily interest + tax on the processing fee. */
        val platformFeeConfig = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.PlatformFee(),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TaxOnProcessingFee(),
            ),
        )
    }
}
