package co.fentetia.legacy.cashin.paymentamount.presentation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.model.loancard.ScheduleModel

/** What the older payment amount screen shows (no file held it; written from the screen's reads). */
data class PaymentScreenModel(
    val title: String,
    val buttonText: String,
    val scheduleLabel: String,
    val amount: Money,
    val schedule: ScheduleVisibility
)

/** The loan's payment schedule: shown with its payments, or not at all. */
sealed class ScheduleVisibility {
    data class ScheduleVisible(val scheduleList: List<ScheduleModel>) : ScheduleVisibility()
    object ScheduleInvisible : ScheduleVisibility()
}
