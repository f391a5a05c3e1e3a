/*
 * Submits consents by delegating straight to the repository. Anvil binds it as the app-scope
 * SubmitPrivacyConsentStatusUseCase.
 */
package co.fentetia.userconsent.domain.usecase

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.userconsent.data.repository.UserConsentRepo

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = SubmitPrivacyConsentStatusUseCase::class, scope = AppScope::class)
class SubmitPrivacyConsentStatusUseCaseImpl @Inject constructor(
    val userConsentRepo: UserConsentRepo
) : SubmitPrivacyConsentStatusUseCase {
    /**
     * The return type is inferred from the repository call, and its result, success or error, is
     * returned untouched.
     */
    override suspend fun setConsentStatus(consents: List<String>) = userConsentRepo.setConsentStatus(consents)
}
