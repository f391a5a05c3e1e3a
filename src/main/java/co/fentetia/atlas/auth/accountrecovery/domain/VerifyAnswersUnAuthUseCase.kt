package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth

/**
 * Callers depend on this type; VerifyAnswersUnAuthUseCaseImpl is bound to it in ActivityScope.
 */
interface VerifyAnswersUnAuthUseCase {
    /** Sends the identity answers of the signed-out number update for checking. */
    suspend fun execute(request: PhoneUpdateVerifyRequestUnAuth): VerifyState
}
