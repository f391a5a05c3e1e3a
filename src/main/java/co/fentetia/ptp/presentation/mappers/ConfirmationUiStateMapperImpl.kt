/*
 * Exposes the adjustment mapper under the confirmation interface by forwarding each call
 * unchanged.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.Schedule
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this binding in ActivityScope, so injecting ConfirmationUiStateMapper there
 * yields this class. Which AdjustmentsToDetailsUiStateMapper it wraps is decided by the graph.
 */
@ContributesBinding(ActivityScope::class, boundType = ConfirmationUiStateMapper::class)
class ConfirmationUiStateMapperImpl(
    private val mapper: AdjustmentsToDetailsUiStateMapper,
) : ConfirmationUiStateMapper {
    override fun map(schedule: Schedule.DueDateSchedule?, option: PtpScheduleOption): DetailsUiState =
        mapper.mapToDetailsUiState(schedule, option)
}
