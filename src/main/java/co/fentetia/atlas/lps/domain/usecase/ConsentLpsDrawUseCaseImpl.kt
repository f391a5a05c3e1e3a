package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as ConsentLpsDrawUseCase in activity scope; the repo sends the consent.
 */
@ContributesBinding(boundType = ConsentLpsDrawUseCase::class, scope = ActivityScope::class)
class ConsentLpsDrawUseCaseImpl(
    internal val lpsRepo: LpsRepo
) : ConsentLpsDrawUseCase {
    override suspend fun execute(accountId: Long) = lpsRepo.consentDraw(accountId)
}
