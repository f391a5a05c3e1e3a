package co.fentetia.wallet.savings.presentation.mapper

import co.fentetia.wallet.R
import co.fentetia.wallet.savings.data.network.mappers.ReminderInterval
import javax.inject.Inject

/** A goal's reminder as the savings goal screen's option (in no file of the first commit; written from its calls). */
class ReminderIntervalMapper @Inject constructor() {

    fun map(reminderInterval: ReminderInterval): Int = when (reminderInterval) {
        ReminderInterval.WEEKLY -> R.id.repeat_7_days
        ReminderInterval.BI_WEEKLY -> R.id.repeat_15_days
        ReminderInterval.MONTHLY -> R.id.repeat_30_days
    }
}
