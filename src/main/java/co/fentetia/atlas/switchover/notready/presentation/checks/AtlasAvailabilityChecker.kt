package co.fentetia.atlas.switchover.notready.presentation.checks

import co.fentetia.switchover.common.domain.models.SignInCredentials
import io.reactivex.Observable

/**
 * The availability check's contract (missing from the first commit; written from its callers and
 * [AtlasAvailabilityCheckerImpl]): starts the check service for the credentials and streams its results.
 */
interface AtlasAvailabilityChecker {
    fun checkAvailability(signInCredentials: SignInCredentials): Observable<AvailabilityCheckResult>

    fun observeStates(): Observable<AvailabilityCheckResult>

    fun reset()
}
