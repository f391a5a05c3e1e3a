/*
 * Serializable wrapper around a list of schedule items.
 */
package co.fentetia.legacy.cashin.common.domain.model

import co.fentetia.legacy.model.loancard.ScheduleModel
import java.io.Serializable

data class PaymentScheduleModel(
    val scheduleItems: List<ScheduleModel>
) : Serializable
