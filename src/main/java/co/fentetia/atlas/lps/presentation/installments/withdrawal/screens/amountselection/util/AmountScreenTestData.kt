/*
 * Holds fixed sample data for the amount selection screen, all in one companion object: a ladder
 * of peso amounts, the screen's text resources, a default selection, two dates, a view state built
 * from these, and two monthly installments. Companion values are set in the order they are
 * declared, so each value that reads an earlier one (selectedAmount, viewState, installments)
 * finds it already set. The due date comes from the clock when the companion is first loaded, so
 * it changes from run to run, while the start date and its text are fixed.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.util

import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.LpsInstallmentFrequency
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewState
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiModel
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.utilities.DateUtils
import mx.com.tala.R
import org.joda.time.DateTime

/**
 * Since it is abstract and has only a companion, callers read the data as
 * AmountScreenTestData.amountOptions and so on, without creating an instance.
 */
abstract class AmountScreenTestData {
    companion object {
        /**
         * There are 21 ascending amounts in minor units, in steps of 50_000 up to 900_000 and then
         * 1_000_000 to 1_100_000. The first entry is the smallest amount.
         */
        val amountOptions =
            listOf(
                Money.fromMinorUnit(50_000L, CURRENCY_MX),
                Money.fromMinorUnit(100_000L, CURRENCY_MX),
                Money.fromMinorUnit(150_000L, CURRENCY_MX),
                Money.fromMinorUnit(200_000L, CURRENCY_MX),
                Money.fromMinorUnit(250_000L, CURRENCY_MX),
                Money.fromMinorUnit(300_000L, CURRENCY_MX),
                Money.fromMinorUnit(350_000L, CURRENCY_MX),
                Money.fromMinorUnit(400_000L, CURRENCY_MX),
                Money.fromMinorUnit(450_000L, CURRENCY_MX),
                Money.fromMinorUnit(500_000L, CURRENCY_MX),
                Money.fromMinorUnit(550_000L, CURRENCY_MX),
                Money.fromMinorUnit(600_000L, CURRENCY_MX),
                Money.fromMinorUnit(650_000L, CURRENCY_MX),
                Money.fromMinorUnit(700_000L, CURRENCY_MX),
                Money.fromMinorUnit(750_000L, CURRENCY_MX),
                Money.fromMinorUnit(800_000L, CURRENCY_MX),
                Money.fromMinorUnit(850_000L, CURRENCY_MX),
                Money.fromMinorUnit(900_000L, CURRENCY_MX),
                Money.fromMinorUnit(1_000_000L, CURRENCY_MX),
                Money.fromMinorUnit(1_050_000L, CURRENCY_MX),
                Money.fromMinorUnit(1_100_000L, CURRENCY_MX),
            )

        /**
         * Each text holds a string resource id that is resolved into text later.
         */
        val selectionUiModel =
            AmountSelectionUiModel(
                selectAmountHeader = ResourceDisplayText(R.string.select_amount_header),
                uniqueSelectAmountHeader = ResourceDisplayText(R.string.unique_select_amount_header),
                installmentOptionsHeader = ResourceDisplayText(R.string.installment_options_header),
                selectDueDateHeader = ResourceDisplayText(R.string.select_due_date_header),
                changeDueDateButton = ResourceDisplayText(R.string.choose_another_date_button),
                chooseDifferentDueDateButton = ResourceDisplayText(R.string.choose_date_here_button),
                changeDueDateConfirmationBottomSheetTitle = ResourceDisplayText(R.string.choose_different_due_date_button),
                continueButton = ResourceDisplayText(R.string.continue_button)
            )

        /**
         * This picks the 50_000 entry, the first in the list. It would be null only if
         * amountOptions were empty.
         */
        val selectedAmount = amountOptions.firstOrNull()

        /**
         * The !! throws if the pattern fails to parse the date string. The 5, 9, 2023 arguments
         * repeat the same date's day, month and year, and the flags mark it as a non-past,
         * unselected, non-holiday day in the current month.
         */
        val statDate = Day(DateUtils.parseCalendarWithPattern("2023-09-05", "yyyy-MM-dd")!!.time, 5, 9, 2023, isPast = false,isSelected = false, isHoliday = false, isFromCurrentMonth = true)

        // Fifth day of the current month, at the start of the local day
        val dueDate = DateTime().toLocalDate().withDayOfMonth(5).toDate()

        /**
         * formattedStartDate is fixed text that matches the statDate day. selectedDueDate takes
         * dueDate, which follows the clock.
         */
        val viewState =
            AmountSelectionViewState(
                selectedAmount = selectedAmount,
                amountOptions = amountOptions,
                uiTexts = selectionUiModel,
                selectedDueDate = dueDate,
                formattedStartDate = "Sep 05, 2023"
            )

        /**
         * Both installments have the same money values and both use dueDate as their cycle cutoff
         * date. They differ in sequence number (1 and 2), in the positional number after the
         * frequency (1 and 3), and in that only the second sets hasTalaPayInsurance.
         */
        val installments = listOf(LpsInstallment(
                1,
                principal = Money.fromMinorUnit(100_000L, CURRENCY_MX),
                invoiceFee = Money.fromMinorUnit(10_000L, CURRENCY_MX),
                legalFees = Money.fromMinorUnit(10_000L, CURRENCY_MX),
                interest = Money.fromMinorUnit(10_000L, CURRENCY_MX),
                total = Money.fromMinorUnit(110_000L, CURRENCY_MX),
                LpsInstallmentFrequency.MONTHLY, 1,
                cycleInfo = LpsInstallment.FirstCycleInfo(
                    beginningBalance = Money.fromMinorUnit(100_000L, CURRENCY_MX), endingBalance = Money.fromMinorUnit(100_000L, CURRENCY_MX), cutOffBalance = Money.fromMinorUnit(10_000L, CURRENCY_MX), mct = Money.fromMinorUnit(100_000L, CURRENCY_MX),
                    minCyclePay = Money.fromMinorUnit(100_000L, CURRENCY_MX), totalInterestApplied = Money.fromMinorUnit(10_000L, CURRENCY_MX), cycleCutoffDate = dueDate
                ),
                emptyList(),
                insuranceFee = Money.fromMinorUnit(10_000L, CURRENCY_MX)
            ), LpsInstallment(
                2,
                principal = Money.fromMinorUnit(100_000L, CURRENCY_MX),
                invoiceFee = Money.fromMinorUnit(10_000L, CURRENCY_MX),
                legalFees = Money.fromMinorUnit(10_000L, CURRENCY_MX),
                interest = Money.fromMinorUnit(10_000L, CURRENCY_MX),
                total = Money.fromMinorUnit(110_000L, CURRENCY_MX),
                LpsInstallmentFrequency.MONTHLY, 3,
                cycleInfo = LpsInstallment.FirstCycleInfo(
                    beginningBalance = Money.fromMinorUnit(100_000L, CURRENCY_MX), endingBalance = Money.fromMinorUnit(100_000L, CURRENCY_MX), cutOffBalance = Money.fromMinorUnit(10_000L, CURRENCY_MX), mct = Money.fromMinorUnit(100_000L, CURRENCY_MX),
                    minCyclePay = Money.fromMinorUnit(100_000L, CURRENCY_MX), totalInterestApplied = Money.fromMinorUnit(10_000L, CURRENCY_MX), cycleCutoffDate = dueDate
                ),
                emptyList(),
                hasTalaPayInsurance = true, insuranceFee = Money.fromMinorUnit(10_000L, CURRENCY_MX))
        )
    }
}
