package co.fentetia.atlas.selfie.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope

import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import co.fentetia.common.core.data.network.RequestResult
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound in activity scope, where no selfie module is available.
 */
@ContributesBinding(boundType = GetCurrentSelfieStatusUseCase::class, scope = ActivityScope::class)
class NoOpGetCurrentSelfieStatusUseCaseImpl :
    GetCurrentSelfieStatusUseCase {
    /** The selfie module is unavailable in this market, so the current selfie status can never be resolved. */
    override suspend fun execute(): RequestResult<SelfieStatus> =
        throw IllegalStateException("Selfie module is not enabled in this market")
}
