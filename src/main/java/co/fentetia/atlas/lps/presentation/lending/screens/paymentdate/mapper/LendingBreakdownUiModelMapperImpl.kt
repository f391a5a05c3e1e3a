/*
 * Builds the breakdown rows: one highlighted total-balance row first, then one row for each entry
 * of the injected config, in config order. For each row kind, an amount and usually a rate are
 * read from the `ProjectedFee`. Money is formatted with `LpsMoneyFormatter` for the product type,
 * and rates with `formatRate`. The formatted rate is passed as the format argument of the label
 * resource. A kind whose amount is null, or whose tax does not apply, yields null and is filtered
 * out, so the result can be shorter than the config. The mapper keeps no mutable state between
 * calls.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingBreakdownRowUiModel
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.config.LendingBreakdownUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utils.ui.formatRate
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the `LendingBreakdownUiModelMapper` in the activity scope, so
 * injecting the interface yields this class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LendingBreakdownUiModelMapper::class)
class LendingBreakdownUiModelMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter,
    private val uiConfig: LendingBreakdownUiConfig,
) : LendingBreakdownUiModelMapper {

    /**
     * Example with `ivaConfig` where `hasTax` is false and every fee amount is present: total,
     * chosen amount, processing fee, daily interest, giving four rows. The taxes row is dropped.
     */
    override fun createBreakdownRows(
        drawAvailableData: DrawAvailableData,
        fee: ProjectedFee,
        drawAmount: Money,
        productType: ProductType,
    ): List<LendingBreakdownRowUiModel> = buildList {
        // This row is always first and is the only one highlighted. Its value is read directly
        // from `fee.totalBalance` rather than summed from the rows below.
        add(
            LendingBreakdownRowUiModel(
                label = ResourceDisplayText(uiConfig.totalPaymentLabelResId),
                value = StringDisplayText(moneyFormatter.format(fee.totalBalance, productType)),
                isHighlighted = true,
            ),
        )
        // `index` is the position in `uiConfig.rows`, taken before nulls are filtered. If the
        // first config entry is dropped, no remaining row carries `isFixedForDuration`.
        addAll(
            uiConfig.rows.mapIndexed { index, row ->
                val isFirstRow = index == 0
                when (row) {
                    is LendingBreakdownUiConfig.BreakdownRow.ChosenAmount -> {
                        // Uses the `drawAmount` argument, so this row never depends on fee data.
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(row.labelResId),
                            value = StringDisplayText(moneyFormatter.format(drawAmount, productType)),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.TotalInterest -> {
                        // Falls back to `dayInterest` when `totalInterest` is null, so this kind
                        // always produces a row.
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(row.labelResId),
                            value = StringDisplayText(
                                moneyFormatter.format(fee.totalInterest ?: fee.dayInterest, productType),
                            ),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.ProcessingFee -> {
                        // With no processing-fee total, the row is omitted instead of showing a
                        // blank amount.
                        val totalProcessingFee = fee.totalProcessingFee ?: return@mapIndexed null
                        // The row is also dropped when the rate is null, even if the amount is
                        // present; `formatRate` runs only on a non-null rate.
                        val feeRatePercentage = fee.processingFeeRate?.let { formatRate(it) } ?: return@mapIndexed null
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(
                                row.labelResId,
                                StringDisplayText(feeRatePercentage),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.format(totalProcessingFee, productType),
                            ),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.DailyInterest -> {
                        // The value is the total interest for the draw; `interestRate` only
                        // supplies the percentage shown in the label.
                        val totalInterest = fee.totalInterest ?: return@mapIndexed null
                        val ratePercentage = formatRate(fee.interestRate)
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(
                                row.labelResId,
                                StringDisplayText(ratePercentage),
                            ),
                            value = StringDisplayText(moneyFormatter.format(totalInterest, productType)),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.FixedInterest -> {
                        // Same amount and null rule as `DailyInterest`; only the label rate
                        // differs, taken from `fixedInterestRate`.
                        val totalInterest = fee.totalInterest ?: return@mapIndexed null
                        val ratePercentage = formatRate(fee.fixedInterestRate)
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(
                                row.labelResId,
                                StringDisplayText(ratePercentage),
                            ),
                            value = StringDisplayText(moneyFormatter.format(totalInterest, productType)),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.TaxOnInterest -> {
                        // Gated on `hasTax` alone; the rate's own value does not hide this row.
                        if (!fee.hasTax) return@mapIndexed null
                        val ratePercentage = formatRate(fee.taxOnInterestRate)
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(
                                row.labelResId,
                                StringDisplayText(ratePercentage),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.format(fee.totalTaxOnInterest, productType),
                            ),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.TaxOnProcessingFee -> {
                        // Gated on the rate rather than `hasTax`. A rate of 0.0 or below hides the
                        // row, while any positive rate shows it together with
                        // `totalTaxOnProcessingFee`.
                        if (fee.taxOnProcessingFeeRate <= 0.0) return@mapIndexed null
                        val ratePercentage = formatRate(fee.taxOnProcessingFeeRate)
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(
                                row.labelResId,
                                StringDisplayText(ratePercentage),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.format(fee.totalTaxOnProcessingFee, productType),
                            ),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.TotalServiceFees -> {
                        // Reads the same `totalInterest` and `interestRate` as `DailyInterest`, so
                        // both kinds show identical numbers under different labels.
                        val totalServiceFees = fee.totalInterest ?: return@mapIndexed null
                        val ratePercentage = formatRate(fee.interestRate)
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(
                                row.labelResId,
                                StringDisplayText(ratePercentage),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.format(totalServiceFees, productType),
                            ),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.TotalTaxes -> {
                        // A single combined tax row; it is hidden unless the fee reports tax.
                        if (!fee.hasTax) return@mapIndexed null
                        // Only the label rate depends on `hasInterestTaxToApply`: the interest tax
                        // rate when true, otherwise the processing-fee tax rate. The amount is
                        // always `fee.totalTax`.
                        val taxRate = if (drawAvailableData.hasInterestTaxToApply) {
                            fee.taxOnInterestRate
                        } else {
                            fee.taxOnProcessingFeeRate
                        }
                        val ratePercentage = formatRate(taxRate)
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(
                                row.labelResId,
                                StringDisplayText(ratePercentage),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.format(fee.totalTax, productType),
                            ),
                            isFixedForDuration = isFirstRow,
                        )
                    }

                    is LendingBreakdownUiConfig.BreakdownRow.PlatformFee -> {
                        // Shows the processing-fee total under a platform-fee label without a rate
                        // argument; it is dropped when that total is null.
                        val totalPlatformFee = fee.totalProcessingFee ?: return@mapIndexed null
                        LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(row.labelResId),
                            value = StringDisplayText(
                                moneyFormatter.format(totalPlatformFee, productType),
                            ),
                            isFixedForDuration = isFirstRow,
                        )
                    }
                }
            }
                // Rows without the data they need are left out.
                .filterNotNull(),
        )
    }
}
