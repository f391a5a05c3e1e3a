/*
 * Decides whether a given credit limit is above the limit on the account that LpsRepo returns for
 * the person id held in SecuritySettings. Anvil binds the implementation to its interface in
 * ActivityScope, and Dagger injects the repo and settings.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CheckIsCreditLimitIncreasedUseCase::class, scope = ActivityScope::class)
class CheckIsCreditLimitIncreasedUseCaseImpl
@Inject
constructor(
    private val repo: LpsRepo,
    private val securitySettings: SecuritySettings,
) : CheckIsCreditLimitIncreasedUseCase {
  override suspend fun execute(creditLimit: Money): RequestResult<Boolean> = runRequestCatching {
    // The comparison is strict: with a stored limit of 500, an argument of 800 gives Success(true)
    // and 500 gives Success(false). A repo Error also becomes Success(false), so a failed fetch
    // reads as no increase.
    return@runRequestCatching when (val result =
        repo.getAccountV3(accountId = securitySettings.personId, account = "closed", false)) {
      is RequestResult.Success -> RequestResult.Success(result.data.creditLimit < creditLimit)
      is RequestResult.Error -> RequestResult.Success(false)
    }
  }
}
