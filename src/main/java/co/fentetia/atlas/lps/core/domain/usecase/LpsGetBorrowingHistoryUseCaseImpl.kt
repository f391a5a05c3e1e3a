/*
 * Loads borrowing history for the stored person from the repo, passing the page argument as the
 * page size.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsGetBorrowingHistoryUseCase::class,
)
class LpsGetBorrowingHistoryUseCaseImpl(
    private val lpsRepo: LpsRepo,
    private val personIdStorage: PersonIdStorage,
    private val lpsCoreDomainConfig: LpsCoreDomainConfig,
) : LpsGetBorrowingHistoryUseCase {
    /**
     * The status filter always comes from legacyExternalStatusFilter, so callers cannot choose it.
     * personId is read again on each call.
     */
    override suspend fun getBorrowingHistory(page: Int) =
        lpsRepo.getBorrowingHistoryV2(
            userId = personIdStorage.personId,
            pageSize = page,
            externalStatus = lpsCoreDomainConfig.legacyExternalStatusFilter.status,
        )
}
