/*
 * Passes the account id straight to the repository and returns its RequestResult unchanged; Anvil
 * binds this class to its interface in ActivityScope.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = LpsGetRepaymentScheduleUseCase::class)
class LpsGetRepaymentScheduleUseCaseImpl(
    internal val repository: LpsRepo
) : LpsGetRepaymentScheduleUseCase {
    override suspend fun invoke(accountId: Long) = repository.getRepaymentSchedule(accountId)
}
