/*
 * Turns one projected fee into the ordered rows of the draw cost breakdown. A bold total-payment
 * row always comes first, then one row per entry in the injected breakdown configuration, kept in
 * configuration order. Each configured row kind takes its amount, and for some kinds a percentage
 * for its label, from the fee. Kinds whose data is absent or whose tax does not apply are skipped.
 * Every amount goes through the injected formatter together with the caller's product type.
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
import co.fentetia.utils.ui.formatPercent
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil contributes this class as the binding for LendingDrawBreakdownUiModelMapper in the
 * activity scope, so injecting that interface there yields this implementation.
 */
@ContributesBinding(
    boundType = LendingDrawBreakdownUiModelMapper::class,
    scope = ActivityScope::class,
)
class LendingDrawBreakdownUiModelMapperImpl @Inject constructor(
    private val formatter: LpsMoneyFormatter,
    private val breakdownConfig: LendingBreakdownUiConfig,
) : LendingDrawBreakdownUiModelMapper {

    /**
     * Only the TotalTaxes row reads drawAvailableData, and only ChosenAmount reads drawAmount;
     * every other amount comes from fee. The result always has at least one element, the
     * total-payment row, even when the configuration is empty or every configured row is dropped.
     */
    override fun buildBreakdownRows(
        drawAvailableData: DrawAvailableData,
        fee: ProjectedFee,
        drawAmount: Money,
        productType: ProductType,
    ): List<LendingBreakdownRowUiModel> =
        buildList {
            // The header passes false in the last flag slot, which config rows fill with
            // isFirstItem, so it is never marked first even though it leads the list.
            add(
                LendingBreakdownRowUiModel(
                    label = ResourceDisplayText(breakdownConfig.totalPaymentLabelResId),
                    value = StringDisplayText(formatter.formatAmount(fee.totalBalance, productType)),
                    isBold = true,
                    false,
                ),
            )

            // Rows that do not apply to this fee map to null and are dropped
            addAll(
                breakdownConfig.rows.mapIndexed { index, row ->
                    val isFirstItem = index == 0
                    // isFirstItem comes from the position in the configuration, before nulls are
                    // filtered. So if the first configured row is dropped, no surviving row is
                    // marked first; e.g. rows [ProcessingFee, ChosenAmount] with a null
                    // totalProcessingFee keep only ChosenAmount, at index 1, with false. This when
                    // is the lambda's value, so each BreakdownRow subtype needs a branch here.
                    // TotalInterest is the only interest row that is never dropped, because it
                    // falls back to dayInterest when totalInterest is null.
                    when (row) {
                        is LendingBreakdownUiConfig.BreakdownRow.ChosenAmount ->
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(R.string.lending_breakdown_chosen_amount),
                                value = StringDisplayText(formatter.formatAmount(drawAmount, productType)),
                                isBold = false,
                                isFirstItem,

                                )

                        is LendingBreakdownUiConfig.BreakdownRow.TotalInterest ->
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(R.string.lending_breakdown_interest),
                                value = StringDisplayText(formatter.formatAmount(fee.totalInterest ?: (fee.dayInterest), productType)),
                                isBold = false,
                                isFirstItem,

                                )

                        is LendingBreakdownUiConfig.BreakdownRow.ProcessingFee -> {
                            // ProcessingFee needs both the amount and its rate; if either is
                            // missing, the row is dropped rather than shown without its
                            // percentage.
                            val rate = fee.totalProcessingFee ?: return@mapIndexed null
                            val rateRate = fee.processingFeeRate ?: return@mapIndexed null

                            // The label resource comes from the configured row, with the formatted
                            // rate as its argument, so each configuration can word this row
                            // itself.
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(
                                    row.labelResId,
                                    StringDisplayText(rateRate.formatPercent()),
                                ),
                                value = StringDisplayText(formatter.formatAmount(rate, productType)),
                                isBold = false,
                                isFirstItem,

                                )
                        }

                        is LendingBreakdownUiConfig.BreakdownRow.DailyInterest -> {
                            // Dropped when totalInterest is null, with no dayInterest fallback.
                            // The label shows interestRate, while the value is the whole
                            // totalInterest.
                            val interest = fee.totalInterest ?: return@mapIndexed null
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(
                                    R.string.lending_breakdown_daily_interest,
                                    StringDisplayText(fee.interestRate.formatPercent()),
                                ),
                                value = StringDisplayText(formatter.formatAmount(interest, productType)),
                                isBold = false,
                                isFirstItem,

                                )
                        }

                        is LendingBreakdownUiConfig.BreakdownRow.FixedInterest -> {
                            // Shows the same totalInterest amount as DailyInterest; only the label
                            // percentage differs, taken from fixedInterestRate.
                            val interest = fee.totalInterest ?: return@mapIndexed null
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(
                                    R.string.lending_breakdown_fixed_interest,
                                    StringDisplayText(fee.fixedInterestRate.formatPercent()),
                                ),
                                value = StringDisplayText(formatter.formatAmount(interest, productType)),
                                isBold = false,
                                isFirstItem,

                                )
                        }

                        is LendingBreakdownUiConfig.BreakdownRow.TaxOnInterest -> {
                            // Gated on hasTax alone, not on the rate, so a fee with hasTax set
                            // still shows this row whatever taxOnInterestRate is.
                            if (!fee.hasTax) return@mapIndexed null
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(
                                    R.string.lending_breakdown_iva_on_interest,
                                    StringDisplayText(fee.taxOnInterestRate.formatPercent()),
                                ),
                                value = StringDisplayText(
                                    formatter.formatAmount(fee.totalTaxOnInterest, productType),
                                ),
                                isBold = false,
                                isFirstItem,

                                )
                        }

                        is LendingBreakdownUiConfig.BreakdownRow.TaxOnProcessingFee -> {
                            // Gated on the rate rather than on hasTax: a rate of 0 or below hides
                            // the row even when hasTax is true, and a positive rate shows it even
                            // when hasTax is false.
                            if (fee.taxOnProcessingFeeRate <= 0) return@mapIndexed null
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(
                                    R.string.lending_breakdown_gst_on_fee,
                                    StringDisplayText(fee.taxOnProcessingFeeRate.formatPercent()),
                                ),
                                value = StringDisplayText(
                                    formatter.formatAmount(fee.totalTaxOnProcessingFee, productType),
                                ),
                                isBold = false,
                                isFirstItem,

                                )
                        }

                        is LendingBreakdownUiConfig.BreakdownRow.TotalServiceFees -> {
                            // Uses the same data as DailyInterest, totalInterest and interestRate,
                            // but takes its label resource from the configuration.
                            val interest = fee.totalInterest ?: return@mapIndexed null
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(
                                    row.labelResId,
                                    StringDisplayText(
                                        fee.interestRate.formatPercent(),
                                    ),
                                ),
                                value = StringDisplayText(formatter.formatAmount(interest, productType)),
                                isBold = false,
                                isFirstItem,

                                )
                        }

                        is LendingBreakdownUiConfig.BreakdownRow.TotalTaxes -> {
                            // The value is always fee.totalTax; only the percentage in the label
                            // depends on the choice below.
                            if (!fee.hasTax) return@mapIndexed null
                            // drawAvailableData picks the single rate that labels the combined
                            // tax. It is the interest tax rate when interest tax applies, and the
                            // processing-fee tax rate otherwise.
                            val totalTaxRate =
                                if (drawAvailableData.hasInterestTaxToApply) {
                                    fee.taxOnInterestRate
                                } else {
                                    fee.taxOnProcessingFeeRate
                                }
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(
                                    row.labelResId,
                                    StringDisplayText(
                                        totalTaxRate.formatPercent(),
                                    ),
                                ),
                                value = StringDisplayText(formatter.formatAmount(fee.totalTax, productType)),
                                isBold = false,
                                isFirstItem,

                                )
                        }

                        is LendingBreakdownUiConfig.BreakdownRow.PlatformFee -> {
                            // Shows the same totalProcessingFee amount as ProcessingFee but with
                            // no rate in the label, so it survives a null processingFeeRate.
                            val rate = fee.totalProcessingFee ?: return@mapIndexed null
                            LendingBreakdownRowUiModel(
                                label = ResourceDisplayText(R.string.lending_breakdown_platform_fee),
                                value = StringDisplayText(formatter.formatAmount(rate, productType)),
                                isBold = false,
                                isFirstItem,

                                )
                        }
                    }
                }.filterNotNull(),
            )
        }
}
