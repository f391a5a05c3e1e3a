/*
 * Parcelable data bundling the schedule options with an amount, where loan due date, base date,
 * available days and installments all default to null when not supplied.
 */
package co.fentetia.ptp.domain.models

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PtpSchedule(
    val scheduleList: List<PtpScheduleOption>,
    val loanDueOn: Date? = null,
    val baseDate: Date? = null,
    val amount: Money,
    val availableDays: Int? = null,
    val installments: List<Installment>? = null
) : Parcelable
