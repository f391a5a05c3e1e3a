/*
 * Maps one schedule option to the detail rows of a payment promise, using fixed string resources
 * and no injected helpers. The one method picks its shape from whether the option carries amount
 * adjustments. In both shapes, every amount is formatted by MoneyAmountFormatter with the FULL
 * pattern and without symbols or spaces. Dates come from option.date alone, in two formats:
 * SHORT_MONTH_FULL_DAY inside the no-adjustments label, and "dd MMMM" for the new-date row.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.ptp.domain.models.AdjustmentType
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailUiState
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.Schedule
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import mx.com.tala.R

/**
 * Builds the rows for one schedule option. With no adjustments it returns a single label and
 * value. Otherwise it returns date, overdue amount, one row per adjustment in list order, and a
 * closing total row in bold.
 */
class AdjustmentsToDetailsNewUiStateMapperImpl : AdjustmentsToDetailsUiStateMapper {
    /**
     * Reads no fields and keeps nothing between calls, so the rows depend only on the option's
     * date, amounts and adjustment list.
     */
    override fun mapToDetailsUiState(
        schedule: Schedule.DueDateSchedule?,
        option: PtpScheduleOption,
    ): DetailsUiState =
        if (option.amountAdjustments.isEmpty()) {
            // With an empty adjustment list there is nothing to itemise. The date becomes the
            // argument of the amount_to_pay_on resource, and only finalAmount is shown, never
            // preAdjustmentsAmount.
            DetailsUiState.NoAdjustments(
                date = ResourceDisplayText(R.string.amount_to_pay_on, StringDisplayText(option.date.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY))),
                paymentAmount = StringDisplayText(
                    MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                        money = option.finalAmount,
                        pattern = MoneyAmountFormatPattern.FULL,
                    ),
                ),
            )
        } else {
            // The list is two fixed rows, plus the mapped adjustments, plus the total, so two
            // adjustments give 2 + 2 + 1 = 5 rows. The second row shows preAdjustmentsAmount and
            // the last shows finalAmount; the mapper only displays both and does not check that
            // the adjustments account for their difference. requireNotNull makes the whole call
            // throw IllegalArgumentException if formatDate returns null.
            DetailsUiState.WithDetails(
                listOf(
                    DetailUiState(
                        detailLabel = ResourceDisplayText(R.string.new_payment_date),
                        detailValue = StringDisplayText(requireNotNull(DateUtils.formatDate("dd MMMM", option.date))),
                        textColor = TalaTextColor.Primary,
                    ),
                    DetailUiState(
                        detailLabel = ResourceDisplayText(R.string.over_due_amount),
                        detailValue = StringDisplayText(
                            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                money = option.preAdjustmentsAmount,
                                pattern = MoneyAmountFormatPattern.FULL,
                            ),
                        ),
                        textColor = TalaTextColor.Primary,
                    ),
                ) + option.amountAdjustments.map {
                    // This when is an expression with no else branch, so it must cover every
                    // AdjustmentType value; a new value needs a branch here before the code
                    // compiles.
                    when (it.type) {
                        // The label is the adjustment's own name as given, not a resource. The
                        // amount gets no sign prepended, and only the SecondaryClickable colour
                        // sets a saving apart from a charge.
                        AdjustmentType.SAVING -> DetailUiState(
                            detailLabel = StringDisplayText(it.name),
                            detailValue = StringDisplayText(
                                MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                    money = it.amount,
                                    pattern = MoneyAmountFormatPattern.FULL,
                                ),
                            ),
                            textColor = TalaTextColor.SecondaryClickable,
                        )
                        // Charges use the same Primary colour as the fixed rows, and their amount
                        // is shown with no sign prepended.
                        AdjustmentType.CHARGE -> DetailUiState(
                            detailLabel = StringDisplayText(it.name),
                            detailValue = StringDisplayText(
                                MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                    money = it.amount,
                                    pattern = MoneyAmountFormatPattern.FULL,
                                ),
                            ),
                            textColor = TalaTextColor.Primary,
                        )
                    }
                } + DetailUiState(
                    detailLabel = ResourceDisplayText(R.string.total_to_pay),
                    detailValue = StringDisplayText(
                        MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                            money = option.finalAmount,
                            pattern = MoneyAmountFormatPattern.FULL,
                        ),
                    ),
                    textColor = TalaTextColor.Primary,
                    isBold = true,
                ),
            )
        }
}
