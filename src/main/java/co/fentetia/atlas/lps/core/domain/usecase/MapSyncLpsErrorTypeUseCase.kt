/*
 * Contract for turning a sync failure into a SyncLpsErrorType, with a fallback supplied by the
 * caller.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType

interface MapSyncLpsErrorTypeUseCase {
    fun mapToErrorType(default: SyncLpsErrorType, exception: Throwable?): SyncLpsErrorType
}
