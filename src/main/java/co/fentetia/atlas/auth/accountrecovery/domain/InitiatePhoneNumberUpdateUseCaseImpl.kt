/*
 * Binds InitiatePhoneNumberUpdateUseCase in ActivityScope to a thin wrapper over
 * PhoneNumberUpdateRepo.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.domain.repository.PhoneNumberUpdateRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = InitiatePhoneNumberUpdateUseCase::class)
class InitiatePhoneNumberUpdateUseCaseImpl(
    val repository: PhoneNumberUpdateRepo
) : InitiatePhoneNumberUpdateUseCase {
    /**
     * Passes the username unchanged and returns the repository's InitiateState as is; anything the
     * repository throws reaches the caller.
     */
    override suspend fun execute(username: String): InitiateState =
        repository.initiatePhoneNumberUpdateForUnAuth(username)
}
