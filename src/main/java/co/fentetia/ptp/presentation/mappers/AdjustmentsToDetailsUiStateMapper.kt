/*
 * Declares the single mapping call that both adjustment mappers implement, so callers can receive
 * either one through this type.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.Schedule

interface AdjustmentsToDetailsUiStateMapper {
    fun mapToDetailsUiState(
        schedule: Schedule.DueDateSchedule?,
        option: PtpScheduleOption,
    ): DetailsUiState
}
