package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl
import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Reports the interruption through the interruption repository's remote data source, as the loan
 * card does; the server's answer carries nothing that the app reads.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsServiceInterruptionReporterUseCase::class)
class LpsServiceInterruptionReporterUseCaseImpl @Inject constructor(
    private val interruptionRepo: InterruptionRepo,
) : LpsServiceInterruptionReporterUseCase {
    override suspend fun execute(interruption: Interruption): RequestResult<Unit> =
        when (val result = (interruptionRepo as InterruptionRepoImpl).remoteDataSource
            .reportServiceInterruption(interruption.serviceInterruptionId)) {
            is RequestResult.Success -> RequestResult.Success(Unit)
            is RequestResult.Error -> result
        }
}
