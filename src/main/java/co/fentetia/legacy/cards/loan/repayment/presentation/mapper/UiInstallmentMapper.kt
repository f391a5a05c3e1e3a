/*
 * Turns a loan's installments into display rows for the repayment card. It keeps only overdue and
 * on-time installments, formats each outstanding balance without decimals, and splits the due date
 * into a day and a month. Overdue rows always get the past-due text in red. On-time rows get their
 * text and color from the whole-day count between the reference date and the due date.
 * mapToOriginalFilteredList gets the domain installments back from the rows, in row order.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation.mapper

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.OnTimeInstallment
import co.fentetia.legacy.cards.loan.repayment.domain.model.OverdueInstallment
import co.fentetia.legacy.cards.loan.repayment.presentation.InstallmentPresentation
import org.joda.time.Days
import org.joda.time.LocalDate
import javax.inject.Inject

/** A row's due date as its day and its month, split on the space ("14 Mar"). */
private const val DUE_DATE_FORMAT = "d MMM"

/** The weekday that an installment due within the week is due on. */
private const val DAY_FORMAT = "EEEE"

class UiInstallmentMapper @Inject constructor(private val context: Context) {

    private fun createUiInstallment(
        date: String,
        month: String,
        amount: String,
        daysLeft: String,
        color: ColorForDaysLeftText,
        installment: Installment
    ) = InstallmentPresentation(
        date = date,
        month = month,
        amount = amount,
        daysLeft = daysLeft,
        colorForDaysLeftText = color,
        originalInstallment = installment
    )

    /**
     * Output of DUE_DATE_FORMAT such as "14 Mar" becomes ["14", "Mar"]; both callers read parts 0
     * and 1.
     */
    private fun dateSplit(dueDate: String) = dueDate.split(" ")

    private fun mapOnTime(index: Int, installments: List<Installment>, referenceDate: LocalDate): InstallmentPresentation {
        // The cast holds because map only calls this for an index whose element in the filtered
        // list is an OnTimeInstallment.
        val filteredInstallment = installments[index] as OnTimeInstallment
        val amount = MoneyFormatter.format(
            filteredInstallment.outstandingBalance, MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        val dueDateText = filteredInstallment.dueDate.toString(DUE_DATE_FORMAT)
        val dueDate = dateSplit(dueDateText)
        // Negative when the due date is before the reference date; for example, reference 10 Mar
        // and due 14 Mar gives 4.
        val daysUntil = Days.daysBetween(referenceDate, filteredInstallment.dueDate).days
        return createUiInstallment(
            dueDate[0],
            dueDate[1],
            amount,
            setDaysLeftTextForOnTimeInstallments(daysUntil, filteredInstallment.dueDate),
            setDaysLeftTextColorForOnTimeInstallments(daysUntil),
            filteredInstallment
        )
    }

    private fun mapOverdue(index: Int, installments: List<Installment>): InstallmentPresentation {
        val filteredInstallment = installments[index] as OverdueInstallment
        val amount = MoneyFormatter.format(
            filteredInstallment.outstandingBalance, MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        val dueDateText = filteredInstallment.dueDate.toString(DUE_DATE_FORMAT)
        val dueDate = dateSplit(dueDateText)
        val color = ColorForDaysLeftText.RED
        val daysLeft = context.getString(StringIds.loan_repayment_card_past_due)
        return createUiInstallment(
            dueDate[0],
            dueDate[1],
            amount,
            daysLeft,
            color,
            filteredInstallment
        )
    }

    /**
     * Keeps input order and drops any other installment type, so the result can be shorter than
     * the input; an empty list gives an empty list.
     */
    fun map(installments: List<Installment>, referenceDate: LocalDate): List<InstallmentPresentation> {
        val displayInstallments = mutableListOf<InstallmentPresentation>()
        // Filtering first makes each index from forEachIndexed point into the same list that
        // mapOverdue and mapOnTime read.
        val filteredInstallments = installments.filter {
            it is OverdueInstallment || it is OnTimeInstallment
        }
        // The else branch is never reached, because the filter only lets through the two handled
        // types.
        filteredInstallments.forEachIndexed { index, installment ->
            when (installment) {
                is OverdueInstallment -> displayInstallments.add(
                    mapOverdue(index, filteredInstallments)
                )
                is OnTimeInstallment -> displayInstallments.add(
                    mapOnTime(index, filteredInstallments, referenceDate)
                )
                else -> Unit
            }
        }
        return displayInstallments
    }

    /**
     * Returns the domain objects behind the rows, so no other installment type appears in the
     * result.
     */
    fun mapToOriginalFilteredList(installments: List<InstallmentPresentation>) =
        installments.map { it.originalInstallment }

    @VisibleForTesting
    fun setDaysLeftTextColorForOnTimeInstallments(
        daysUntil: Int
    ): ColorForDaysLeftText {
        // The range is inclusive: 0 and 7 give orange, 8 gives grey, and any negative count gives
        // grey.
        return if (daysUntil in 0..7) ColorForDaysLeftText.ORANGE else ColorForDaysLeftText.GREY
    }

    @VisibleForTesting
    fun setDaysLeftTextForOnTimeInstallments(daysUntil: Int, dueDate: LocalDate): String {
        // Some examples: 0 gives "due today", 1 gives "due tomorrow", and 5 gives the due date's
        // weekday name. 10 passes the number 10 into the due-date string, and a negative count
        // gives an empty string.
        return when {
            daysUntil == 0 -> context.getString(StringIds.loan_repayment_card_on_time_due_today)
            daysUntil == 1 -> context.getString(StringIds.loan_repayment_card_on_time_due_tomorrow)
            daysUntil in 2..7 -> context.getString(StringIds.loan_repayment_card_on_time_due_day, dueDate.toString(DAY_FORMAT))
            daysUntil > 7 -> context.getString(StringIds.loan_repayment_card_on_time_due_date, daysUntil)
            else -> ""
        }
    }
}
