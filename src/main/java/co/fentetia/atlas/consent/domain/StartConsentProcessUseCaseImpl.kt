/*
 * Starts the consent process for a fixed policy name by casting the injected ConsentRepo to
 * ConsentRepoImpl and calling its start method.
 */
package co.fentetia.atlas.consent.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class StartConsentProcessUseCaseImpl @Inject constructor(
    private val repository: ConsentRepo
) : StartConsentProcessUseCase {

    override suspend fun startConsentProcess(): RequestResult<Unit> =
        (repository as ConsentRepoImpl).startConsentProcess("CDC")
}
