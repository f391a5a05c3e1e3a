/*
 * Anvil binds this class as the RecommendationIntroCalendarHandler in activity scope. It turns a
 * plan detail into a calendar event: it takes the first installment, formats its amount with the
 * FULL money pattern, inserts that amount into the event description string, and passes the title,
 * description and due date to CalendarNavigator.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.ptp.presentation.navigation.CalendarNavigator
import co.fentetia.ptp.presentation.utils.StringProvider

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class RecommendationIntroCalendarHandlerImpl @Inject constructor(
    private val navigator: CalendarNavigator,
    private val stringProvider: StringProvider
) : RecommendationIntroCalendarHandler {

    /** Adds the plan's first payment to the calendar, with its amount, on its due date. */
    override fun openAddToCalendarIntent(planDetail: PaymentPlanDetail) {
        // first() throws NoSuchElementException when installments is empty, so the plan detail
        // must hold at least one installment.
        val payment = planDetail.installments.first()
        navigator.addCalendarEvent(
            title = stringProvider.formatString(StringProvider.StringId.CALENDAR_EVENT_TITLE),
            description = stringProvider.formatString(
                StringProvider.StringId.CALENDAR_EVENT_DESCRIPTION,
                MoneyAmountFormatter.formatMoney(payment.amount, MoneyAmountFormatPattern.FULL),
            ),
            startTime = payment.dueDate,
        )
    }
}
