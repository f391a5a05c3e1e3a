package co.fentetia.atlas.switchover.notready.presentation.checks

import co.fentetia.atlas.switchover.notready.domain.models.AtlasAvailabilityState

/**
 * One result of the availability check (missing from the first commit; written from the service,
 * which builds it): the state and when the next check runs (-1 after a termination state).
 */
data class AvailabilityCheckResult(
    val state: AtlasAvailabilityState,
    val nextCheckTimeStampMillis: Long,
)
