/*
 * Responds to an expired session key by requesting a fresh key from the repository and, if one
 * comes back, passing it to the SDK update use case.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkSessionKeyUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class HandleSessionKeyExpiryUseCaseImpl
@Inject
constructor(
    private val sardineKeyRepo: SardineKeyRepo,
    private val updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCase,
) : HandleSessionKeyExpiryUseCase {

    // forceKeyUpdate = true always skips the cached key and fetches a new one.
    override suspend fun execute() {
        val responseData = sardineKeyRepo.getSessionKey(forceKeyUpdate = true)
        // A null key is dropped silently: the SDK keeps its old key, the refreshed flag is not
        // checked, and no error is logged or returned.
        responseData.sardineSessionKey?.let { settlementSardineKey ->
            updateSardineSdkSessionKeyUseCase.execute(sessionKey = settlementSardineKey)
        }
    }
}
