package co.fentetia.ptp.presentation.mappers

import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.Schedule

/**
 * The confirmed promise's detail rows; Anvil binds ConfirmationUiStateMapperImpl to it.
 */
interface ConfirmationUiStateMapper {
    fun map(schedule: Schedule.DueDateSchedule?, option: PtpScheduleOption): DetailsUiState
}
