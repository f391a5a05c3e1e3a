/*
 * Turns a projected fee, the chosen draw amount and the product type into the ordered rows of a
 * lending cost breakdown for the draw screen. A bold total-balance row always comes first. After
 * it, rows follow the order of the injected config's breakdownRows, so the config decides which
 * lines appear and in what sequence. Each config entry yields at most one row, and several entries
 * are dropped when the fee fields they need are null, zero or flagged off. Money values go through
 * the injected formatter with the product type, and rates are printed with no decimals and no
 * digit grouping.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utils.ui.formatWithNoDecimalsAndNoDigitGrouping
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the LendingBreakdownUiModelMapper for ActivityScope, so injecting the
 * interface in that scope yields this implementation.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LendingBreakdownUiModelMapper::class)
public class LendingBreakdownUiModelMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter,
    private val uiConfig: LendingBreakdownUiConfig,
) : LendingBreakdownUiModelMapper {

    /**
     * Builds a fresh list on each call and keeps no state between calls; besides the arguments, it
     * reads only the injected formatter and config.
     */
    override fun buildBreakdownRows(
        drawAvailableData: DrawAvailableData,
        fee: ProjectedFee,
        drawAmount: Money,
        productType: ProductType,
    ): List<LendingBreakdownRowUiModel> = buildList {
        // Header row: added before any configured row whatever the config holds, showing the total
        // balance in bold with a label resource taken from the config and no divider.
        add(
            LendingBreakdownRowUiModel(
                screenDisplayItem = ResourceDisplayText(uiConfig.rubricFirstRowLabelResId),
                value = StringDisplayText(moneyFormatter.formatWithCurrencyCode(fee.totalBalance, productType)),
                isRowBold = true,
                showDivider = false,
            ),
        )

        // The divider flag follows the config index, not the count of rows added, so only the
        // first configured entry gets a divider. If that entry is skipped, no row shows one:
        // breakdownRows = [ProcessingFee, ChosenAmount] with totalProcessingFee null gives no
        // divider at all.
        uiConfig.breakdownRows.forEachIndexed { index, rowConfig ->
            val showDivider = index == 0

            // Always added; shows the drawAmount argument rather than a fee field.
            if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.ChosenAmount) {
                add(
                    LendingBreakdownRowUiModel(
                        screenDisplayItem = ResourceDisplayText(R.string.lending_breakdown_chosen_amount),
                        value = StringDisplayText(moneyFormatter.formatWithCurrencyCode(drawAmount, productType)),
                        showDivider = showDivider,
                    ),
                )
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.TotalInterest) {
                // Falls back to dayInterest when totalInterest is null, so this row is never
                // skipped: with totalInterest null, the value shown is the day interest.
                add(
                    LendingBreakdownRowUiModel(
                        screenDisplayItem = ResourceDisplayText(R.string.lending_breakdown_interest),
                        value = StringDisplayText(
                            moneyFormatter.formatWithCurrencyCode(
                                fee.totalInterest ?: fee.dayInterest,
                                productType,
                            ),
                        ),
                        showDivider = showDivider,
                    ),
                )
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.ProcessingFee) {
                // Needs both the processing fee total and its rate; if either is null, the row is
                // left out with no placeholder.
                val totalProcessingFee = fee.totalProcessingFee
                if (totalProcessingFee != null) {
                    val processingFeeRate = fee.processingFeeRate
                    if (processingFeeRate != null) {
                        add(
                            LendingBreakdownRowUiModel(
                                screenDisplayItem = ResourceDisplayText(
                                    R.string.lending_breakdown_processing_fee,
                                    StringDisplayText(processingFeeRate.formatWithNoDecimalsAndNoDigitGrouping()),
                                ),
                                value = StringDisplayText(
                                    moneyFormatter.formatWithCurrencyCode(totalProcessingFee, productType),
                                ),
                                showDivider = showDivider,
                            ),
                        )
                    }
                }
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.DailyInterest) {
                // Skipped when totalInterest is null; the label carries interestRate while the
                // value is the total interest.
                val totalInterest = fee.totalInterest
                if (totalInterest != null) {
                    add(
                        LendingBreakdownRowUiModel(
                            screenDisplayItem = ResourceDisplayText(
                                R.string.lending_breakdown_daily_interest,
                                StringDisplayText(fee.interestRate.formatWithNoDecimalsAndNoDigitGrouping()),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.formatWithCurrencyCode(totalInterest, productType),
                            ),
                            showDivider = showDivider,
                        ),
                    )
                }
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.FixedInterest) {
                // Same null rule as the daily row, but the label uses fixedInterestRate.
                val totalInterest = fee.totalInterest
                if (totalInterest != null) {
                    add(
                        LendingBreakdownRowUiModel(
                            screenDisplayItem = ResourceDisplayText(
                                R.string.lending_breakdown_fixed_interest,
                                StringDisplayText(fee.fixedInterestRate.formatWithNoDecimalsAndNoDigitGrouping()),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.formatWithCurrencyCode(totalInterest, productType),
                            ),
                            showDivider = showDivider,
                        ),
                    )
                }
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.TaxOnInterest) {
                // Gated on the hasTax flag only; the rate and total are read with no further zero
                // check.
                if (fee.hasTax) {
                    add(
                        LendingBreakdownRowUiModel(
                            screenDisplayItem = ResourceDisplayText(
                                R.string.lending_breakdown_iva_on_interest,
                                StringDisplayText(fee.taxOnInterestRate.formatWithNoDecimalsAndNoDigitGrouping()),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.formatWithCurrencyCode(fee.totalTaxOnInterest, productType),
                            ),
                            showDivider = showDivider,
                        ),
                    )
                }
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.TaxOnProcessingFee) {
                // Unlike the interest tax row, this one is gated on a positive rate, not on
                // hasTax. A rate of 0 hides it even when hasTax is true, and a positive rate shows
                // it even when hasTax is false.
                if (fee.taxOnProcessingFeeRate > 0) {
                    add(
                        LendingBreakdownRowUiModel(
                            screenDisplayItem = ResourceDisplayText(
                                R.string.lending_breakdown_gst_on_fee,
                                StringDisplayText(fee.taxOnProcessingFeeRate.formatWithNoDecimalsAndNoDigitGrouping()),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.formatWithCurrencyCode(fee.totalTaxOnProcessingFee, productType),
                            ),
                            showDivider = showDivider,
                        ),
                    )
                }
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.TotalServiceFees) {
                // Uses the same inputs as the daily interest row, interestRate in the label and
                // totalInterest as the value, under a different string; a null totalInterest drops
                // it.
                val totalInterest = fee.totalInterest
                if (totalInterest != null) {
                    add(
                        LendingBreakdownRowUiModel(
                            screenDisplayItem = ResourceDisplayText(
                                R.string.lending_breakdown_total_service_fees,
                                StringDisplayText(fee.interestRate.formatWithNoDecimalsAndNoDigitGrouping()),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.formatWithCurrencyCode(totalInterest, productType),
                            ),
                            showDivider = showDivider,
                        ),
                    )
                }
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.TotalTaxes) {
                // The value is always totalTax, while the percentage in the label depends on
                // drawAvailableData, the only place that argument is read. If
                // hasInterestTaxToApply is true, the label shows taxOnInterestRate; otherwise it
                // shows taxOnProcessingFeeRate. The title resource comes from the config entry
                // itself.
                if (fee.hasTax) {
                    val taxPercentage =
                        if (drawAvailableData.hasInterestTaxToApply) {
                            fee.taxOnInterestRate
                        } else {
                            fee.taxOnProcessingFeeRate
                        }

                    add(
                        LendingBreakdownRowUiModel(
                            screenDisplayItem = ResourceDisplayText(
                                rowConfig.titleResId,
                                StringDisplayText(taxPercentage.formatWithNoDecimalsAndNoDigitGrouping()),
                            ),
                            value = StringDisplayText(
                                moneyFormatter.formatWithCurrencyCode(fee.totalTax, productType),
                            ),
                            showDivider = showDivider,
                        ),
                    )
                }
            } else if (rowConfig is LendingBreakdownUiConfig.BreakdownRow.PlatformFee) {
                // Reuses totalProcessingFee like the processing fee row but needs no rate, since
                // its label has no percentage.
                val totalProcessingFee = fee.totalProcessingFee
                if (totalProcessingFee != null) {
                    add(
                        LendingBreakdownRowUiModel(
                            screenDisplayItem = ResourceDisplayText(R.string.lending_breakdown_platform_fee),
                            value = StringDisplayText(
                                moneyFormatter.formatWithCurrencyCode(totalProcessingFee, productType),
                            ),
                            showDivider = showDivider,
                        ),
                    )
                }
            } else {
                // Reached by any row config type not matched above; the exception aborts the whole
                // build, so a new BreakdownRow kind needs its own branch here.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
