/*
 * Asks ConsentRepo for the user's consent record and turns it into a consent result. A required
 * flag gives Required, keyed by the account id. Otherwise the result is NotRequired. A repository
 * Error is returned as the same object.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.consent.domain.ConsentRepo
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCase.ConsentRequiredResult
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsCheckConsentRequiredUseCase::class,
)
class LpsCheckConsentRequiredUseCaseImpl @Inject constructor(
  internal val isConsentCheckEnabled: Boolean,
  internal val securitySettings: SecuritySettings,
  private val consentRepo: ConsentRepo,
) : LpsCheckConsentRequiredUseCase {

  override suspend fun checkConsentRequiredForUser(
    userId: Long,
    account: LpsAccount,
  ): RequestResult<ConsentRequiredResult> {
    // Repository errors are returned as they are.
    return when(val result = consentRepo.getUserConsent(userId)) {
      is RequestResult.Success -> {
        // Only the repository record's isRequired flag decides the outcome. The account
        // contributes only the reference id.
        if (result.data.isRequired) {
          // The reference id is the account id as text, e.g. account 42 gives "42".
          RequestResult.Success(data = ConsentRequiredResult.Required(
            referenceId = account.accountId.toString()
          ))
        } else {
          RequestResult.Success(data = ConsentRequiredResult.NotRequired)
        }
      }
      is RequestResult.Error -> result
    }
  }
}
