/*
 * Forwards the phone number and answers unchanged to the repository and returns its RequestResult
 * as is, with no validation or mapping in between.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = SubmitSecurityAnswersUseCase::class)
class SubmitSecurityAnswersUseCaseImpl(
    private val authRepo: CoroutineAuthRepo
) : SubmitSecurityAnswersUseCase {
    /**
     * The inferred return type must remain RequestResult<Unit> to satisfy the interface.
     */
    override suspend fun invoke(phoneNumber: String, securityAnswers: SecurityAnswers) =
        authRepo.submitSecurityAnswers(phoneNumber, securityAnswers)
}
