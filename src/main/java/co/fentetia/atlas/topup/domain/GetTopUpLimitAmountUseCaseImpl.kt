/*
 * Use case bound to GetTopUpLimitAmountUseCase in ActivityScope that returns the repository's
 * limit amount as is.
 */
package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetTopUpLimitAmountUseCase::class)
public class GetTopUpLimitAmountUseCaseImpl @Inject constructor(
    private val repo: TopUpCardRepo,
) : GetTopUpLimitAmountUseCase {

    /**
     * Passes the RequestResult through, so errors reach the caller unchanged.
     */
    override suspend fun invoke(): RequestResult<Money> = repo.getLimitAmount()
}
