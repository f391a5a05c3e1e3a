/*
 * Exposes the precheck notice lookup as an injectable use case, which Anvil binds to
 * GetPrecheckNoticeUseCase in ActivityScope.
 */
package co.fentetia.atlas.tiab.cashout.domain.autopay

import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = GetPrecheckNoticeUseCase::class)
class GetPrecheckNoticeUseCaseImpl @Inject constructor(
    private val cashOutRepo: CashOutRepo
) : GetPrecheckNoticeUseCase {
    /**
     * The return type is inferred as the repo's RequestResult<String?>, so it follows any change
     * to that signature.
     */
    override suspend fun execute(productItemId: Long, product: String) = cashOutRepo.getPrecheckNotice(productItemId, product)
}
