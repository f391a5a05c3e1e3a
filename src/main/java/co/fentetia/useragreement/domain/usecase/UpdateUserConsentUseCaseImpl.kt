/*
 * Forwards consent updates to the injected UserAgreementRepo without checking or changing them.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = UpdateUserConsentUseCase::class, scope = ActivityScope::class)
class UpdateUserConsentUseCaseImpl @Inject constructor(
    private val repo: UserAgreementRepo
) : UpdateUserConsentUseCase {
    /**
     * Arguments go through in the same order. The return type is inferred from
     * repo.updateUserConsent, so it must match the interface's RequestResult of
     * UpdateUserConsentResult.
     */
    override suspend fun updateUserConsent(product: String, productItemId: Long, recordType: String, isSubmitted: Boolean) =
        repo.updateUserConsent(product, productItemId, recordType, isSubmitted)
}
