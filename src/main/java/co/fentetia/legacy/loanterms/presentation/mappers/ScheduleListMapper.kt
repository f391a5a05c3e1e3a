package co.fentetia.legacy.loanterms.presentation.mappers

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.WITHOUT_DECIMALS
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.loanterms.presentation.LoanTermsItem
import co.fentetia.legacy.model.loancard.ScheduleModel
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * The loan's payment schedule as the loan terms screen lists it (no file held it; written from
 * [co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsPresenter]): each payment's due day and
 * short month, the amount due without decimals, "n/total" and the due date in full. Due dates come
 * as ISO dates, as the offer's parser keeps them.
 */
class ScheduleListMapper @Inject constructor() {
    fun map(scheduleList: List<ScheduleModel>, currency: Currency): List<LoanTermsItem> =
        scheduleList.mapIndexed { index, schedule ->
            val dueDate = LocalDate.parse(schedule.dueDate)
            LoanTermsItem(
                date = dueDate.dayOfMonth.toString(),
                month = dueDate.toString(DateTimeFormat.forPattern("MMM")),
                amount = MoneyFormatter.format(Money.fromMajorUnit(schedule.amountDue, currency), WITHOUT_DECIMALS),
                listCount = "${index + 1}/${scheduleList.size}",
                dueDate = dueDate.toString(DateTimeFormat.forPattern("EE d MMMM yyyy")),
            )
        }
}
