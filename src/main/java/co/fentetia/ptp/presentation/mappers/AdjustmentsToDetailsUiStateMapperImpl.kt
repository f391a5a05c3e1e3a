/*
 * Maps a schedule option to payment-promise detail rows, with labels rendered through the injected
 * StringProvider instead of fixed resources. With no adjustments it returns the same
 * date-and-amount pair as the resource-based mapper. Otherwise it itemises the pre-adjustment
 * amount, each adjustment, and a bold total. The first row's date may come from the schedule, and
 * the total label depends on whether the option falls on the current day.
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
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProvider.StringId
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.isSameDate
import mx.com.tala.R
import java.util.Date

/**
 * Holds only the StringProvider, which formats the amount-on label, the plus-sign prefix and both
 * total labels.
 */
class AdjustmentsToDetailsUiStateMapperImpl(
    private val stringProvider: StringProvider,
) : AdjustmentsToDetailsUiStateMapper {
    /**
     * A fresh Date() is read on each call for the total label, so two calls with the same option
     * can return different labels on either side of midnight.
     */
    override fun mapToDetailsUiState(
        schedule: Schedule.DueDateSchedule?,
        option: PtpScheduleOption,
    ): DetailsUiState =
        if (option.amountAdjustments.isEmpty()) {
            // This branch matches the resource-based mapper line for line; it reads neither the
            // schedule nor the StringProvider.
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
            // The first row's date is ptpSchedule.baseDate, falling back to dueDate, then to
            // option.date when schedule is null. requireNotNull throws
            // IllegalArgumentException whenever formatDate returns null. This row shows
            // preAdjustmentsAmount. Adjustment rows follow in list order, then the total row.
            DetailsUiState.WithDetails(
                listOf(
                    DetailUiState(
                        detailLabel = StringDisplayText(
                            stringProvider.formatString(
                                StringId.AMOUNT_TO_PAY_ON,
                                requireNotNull(
                                    DateUtils.formatDate("dd MMMM", schedule?.ptpSchedule?.baseDate ?: schedule?.dueDate ?: option.date),
                                ),
                            ),
                        ),
                        detailValue = StringDisplayText(
                            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                money = option.preAdjustmentsAmount,
                                pattern = MoneyAmountFormatPattern.FULL,
                            ),
                        ),
                        textColor = TalaTextColor.Primary,
                    ),
                ) + option.amountAdjustments.map {
                    // This when has no else branch, so any new AdjustmentType value needs a branch
                    // here to compile. Each adjustment yields exactly one row, in the order of
                    // amountAdjustments.
                    when (it.type) {
                        // Savings show the plain formatted amount in SecondaryClickable colour,
                        // with no sign added, while charges below go through PLUS_SIGN. The label
                        // is the adjustment's raw name rather than a resource.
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
                        // The formatted amount is passed as the argument of StringId.PLUS_SIGN, so
                        // where the sign appears depends on that string in StringProvider. The
                        // colour stays Primary, like the fixed rows.
                        AdjustmentType.CHARGE -> DetailUiState(
                            detailLabel = StringDisplayText(it.name),
                            detailValue = StringDisplayText(
                                stringProvider.formatString(
                                    StringId.PLUS_SIGN,
                                    MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                        money = it.amount,
                                        pattern = MoneyAmountFormatPattern.FULL,
                                    ),
                                ),
                            ),
                            textColor = TalaTextColor.Primary,
                        )
                    }
                } + DetailUiState(
                    detailLabel = StringDisplayText(
                        if (option.date.isSameDate(Date())) {
                            // Chosen when isSameDate matches option.date against the Date() taken
                            // at call time; this label takes no date argument.
                            stringProvider.formatString(
                                StringId.TOTAL_TO_PAY_TODAY,
                            )
                        } else {
                            // For any other day, such as an option dated after the call, the label
                            // takes the date in SHORT_MONTH_FULL_DAY format. That is the format of
                            // the no-adjustments label, not the "dd MMMM" used in the first row.
                            stringProvider.formatString(
                                StringId.TOTAL_TO_PAY_ON,
                                option.date.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY),
                            )
                        },
                    ),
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
