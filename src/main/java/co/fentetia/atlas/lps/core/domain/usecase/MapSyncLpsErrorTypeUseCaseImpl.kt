/*
 * Maps exceptions from an LPS sync onto SyncLpsErrorType. Session and PIN-change failures become
 * INVALID_SESSION, and network failures become NETWORK_EXCEPTION. Bad responses, and invalid
 * responses with HTTP status 400, become UPGRADE_REQUIRED.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.exceptions.PinChangeRequiredException
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = MapSyncLpsErrorTypeUseCase::class)
class MapSyncLpsErrorTypeUseCaseImpl @Inject constructor() :
    MapSyncLpsErrorTypeUseCase {

    /**
     * Branches are tested top to bottom, so an exception that matches more than one type takes the
     * first branch. A null exception matches no type and returns the default.
     */
    override fun mapToErrorType(
        default: SyncLpsErrorType,
        exception: Throwable?
    ): SyncLpsErrorType = when (exception) {
        is InvalidSessionException -> SyncLpsErrorType.INVALID_SESSION

        is PinChangeRequiredException -> SyncLpsErrorType.INVALID_SESSION

        is BadResponseException ->
            SyncLpsErrorType.UPGRADE_REQUIRED

        is InvalidResponseException ->
            if (exception.httpStatusCode == 400) {
                // For example, an InvalidResponseException with status 400 yields
                // UPGRADE_REQUIRED, while one with status 500 falls back to the default.
                SyncLpsErrorType.UPGRADE_REQUIRED
            } else {
                default
            }

        is NetworkErrorException -> SyncLpsErrorType.NETWORK_EXCEPTION

        else -> default
    }
}
