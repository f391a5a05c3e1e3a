/*
 * Defines the row layouts for a lending draw breakdown. Each config pairs a total-payment label
 * resource with an ordered list of row kinds, and the companion presets choose which rows appear
 * and which string labels each one. Row kinds form a sealed interface, so a `when` over them can
 * be exhaustive. Most rows carry a default label resource, but ProcessingFee, TotalTaxes and
 * TotalServiceFees must be given one, which lets presets reuse one row kind under different names.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.config

import mx.com.tala.R

/**
 * A data class, so two configs with the same label and the same rows in the same order compare
 * equal.
 */
data class LendingBreakdownUiConfig(
    val totalPaymentLabelResId: Int,
    val rows: List<BreakdownRow>,
) {
    
    /**
     * Adding a subtype here makes any exhaustive `when` over BreakdownRow fail to compile until it
     * handles the new case.
     */
    sealed interface BreakdownRow {
        
        data class ChosenAmount(
            val labelResId: Int = R.string.lending_breakdown_chosen_amount
        ) : BreakdownRow
        
        /**
         * Has no default label: the installments preset uses a different processing-fee string
         * than the other presets.
         */
        data class ProcessingFee(
            val labelResId: Int,
        ) : BreakdownRow
        
        data class DailyInterest(
            val labelResId: Int = R.string.lending_breakdown_daily_interest
        ) : BreakdownRow
        
        data class TotalInterest(
            val labelResId: Int = R.string.lending_breakdown_interest
        ) : BreakdownRow
        
        /**
         * The label names the tax. The presets pass GST, ITBIS, IVA or the installments taxes
         * string, always as the last row.
         */
        data class TotalTaxes(
            val labelResId: Int
        ) : BreakdownRow
        
        /**
         * Has no default label, so the service-fees and installments presets can each pass their
         * own string.
         */
        data class TotalServiceFees(
            val labelResId: Int
        ) : BreakdownRow
        
        data class FixedInterest(
            val labelResId: Int = R.string.lending_breakdown_fixed_interest
        ) : BreakdownRow
        
        data class PlatformFee(
            val labelResId: Int = R.string.lending_breakdown_platform_fee
        ) : BreakdownRow
        
        /**
         * Only platformFeeBreakdown uses this row, after DailyInterest.
         */
        data class TaxOnProcessingFee(
            val labelResId: Int = R.string.lending_breakdown_gst_on_fee
        ) : BreakdownRow
        
        /**
         * Only mexicoBreakdown uses this row, after FixedInterest.
         */
        data class TaxOnInterest(
            val labelResId: Int = R.string.lending_breakdown_iva_on_interest
        ) : BreakdownRow
    }
    
    /**
     * Each preset is built once with the companion and shared by every caller that reads it.
     */
    companion object {
        /**
         * gstBreakdown, itbisBreakdown and ivaBreakdown use the same four rows and differ only in
         * the TotalTaxes label.
         */
        val gstBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(labelResId = R.string.lending_breakdown_processing_fee),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TotalTaxes(labelResId = R.string.lending_breakdown_gst),
            )
        )
        
        /**
         * Has three rows: no DailyInterest and no tax row.
         */
        val serviceFeesBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(labelResId = R.string.lending_breakdown_processing_fee),
                BreakdownRow.TotalServiceFees(labelResId = R.string.lending_breakdown_total_service_fees),
            )
        )
        
        val itbisBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(labelResId = R.string.lending_breakdown_processing_fee),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TotalTaxes(labelResId = R.string.lending_breakdown_itbis),
            )
        )
        
        /**
         * The shortest preset, with just the amount and one interest row.
         */
        val interestOnlyBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.TotalInterest(),
            )
        )
        
        val ivaBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(labelResId = R.string.lending_breakdown_processing_fee),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TotalTaxes(labelResId = R.string.lending_breakdown_iva),
            )
        )
        
        /**
         * The only preset with a different total-payment label. It shows fixed interest and tax on
         * that interest instead of a processing fee.
         */
        val mexicoBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment_mx,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.FixedInterest(),
                BreakdownRow.TaxOnInterest(),
            )
        )
        
        /**
         * PlatformFee takes the place of ProcessingFee, and the tax row applies to that fee.
         */
        val platformFeeBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.PlatformFee(),
                BreakdownRow.DailyInterest(),
                BreakdownRow.TaxOnProcessingFee(),
            )
        )
        
        /**
         * Uses the same row kinds as serviceFeesBreakdown plus TotalTaxes, and gives all three fee
         * rows installment-specific labels.
         */
        val installmentsBreakdown = LendingBreakdownUiConfig(
            totalPaymentLabelResId = R.string.lending_breakdown_total_payment,
            rows = listOf(
                BreakdownRow.ChosenAmount(),
                BreakdownRow.ProcessingFee(labelResId = R.string.lending_installments_breakdown_processing_fee),
                BreakdownRow.TotalServiceFees(labelResId = R.string.lending_installments_breakdown_total_service_fee),
                BreakdownRow.TotalTaxes(labelResId = R.string.lending_installments_breakdown_taxes),
            )
        )
    }
}
