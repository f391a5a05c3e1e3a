/*
 * Formats a borrowing history's interest and processing fee into labelled breakdown rows, driven
 * by BorrowingHistoryDetailsUiConfig. Both row builders take the label resource from config. They
 * add the formatted rate as the label's only argument when showRates is set. They format the
 * amount through formatAmount, so the config's amount format applies to every value shown.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utils.ui.formatPercent
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsBorrowingHistoryDetailsBreakdownUiModelMapper::class)
class LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl @Inject constructor(
    internal val config: BorrowingHistoryDetailsUiConfig,
) : LpsBorrowingHistoryDetailsBreakdownUiModelMapper {

    /**
     * The when has no else, so each AmountFormat subtype needs a branch. Both branches pass the
     * config's format. AlternativeDisplay goes through the variant without symbols and spaces.
     */
    override fun formatAmount(money: Money): String = when (val amountFormat = config.amountFormat) {
        is BorrowingHistoryDetailsUiConfig.AmountFormat.Display ->
            MoneyAmountFormatter.formatMoney(money, amountFormat.format)
        is BorrowingHistoryDetailsUiConfig.AmountFormat.AlternativeDisplay ->
            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(money, amountFormat.format)
    }

    // The rate is only passed as a label argument when rates are shown.
    override fun createInterestBreakdown(history: LpsBorrowingHistory): LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue {
        val resId = config.interestLabelResId
        val label = if (config.showRates) {
            // With showRates on, the label resource is resolved with one argument, the
            // percent-formatted interestRate.
            ResourceDisplayText(resId, *arrayOf<DisplayText>(StringDisplayText(history.interestRate.formatPercent())))
        } else {
            ResourceDisplayText(resId, *emptyArray<DisplayText>())
        }
        return LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue(
            label,
            StringDisplayText(formatAmount(history.interest)),
        )
    }

    /** Returns null when no processing fee amount applies. */
    override fun createProcessingFeeBreakdown(history: LpsBorrowingHistory): LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue? {
        // NotApplicable yields null, and the elvis returns before processingFeeRate or the label
        // resource is touched.
        val money = when (val processingFee = history.processingFee) {
            is LpsBorrowingHistory.OptionalAmount.Amount -> processingFee.money
            is LpsBorrowingHistory.OptionalAmount.NotApplicable -> null
        } ?: return null
        val resId = config.processingFeeLabelResId
        val label = if (config.showRates) {
            // Same rule as the interest row: the fee rate is an argument only when showRates is
            // true.
            ResourceDisplayText(resId, *arrayOf<DisplayText>(StringDisplayText(history.processingFeeRate.formatPercent())))
        } else {
            ResourceDisplayText(resId, *emptyArray<DisplayText>())
        }
        return LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue(
            label,
            StringDisplayText(formatAmount(money)),
        )
    }
}
