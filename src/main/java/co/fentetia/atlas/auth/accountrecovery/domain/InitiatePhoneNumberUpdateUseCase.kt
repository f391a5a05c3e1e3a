package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.InitiateState

/**
 * Callers depend on this type; InitiatePhoneNumberUpdateUseCaseImpl is bound to it in
 * ActivityScope.
 */
interface InitiatePhoneNumberUpdateUseCase {
    /** Starts the signed-out number update for the account with this (country-code-prefixed) number. */
    suspend fun execute(username: String): InitiateState
}
