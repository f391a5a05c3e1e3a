/*
 * Logs a user in by passing the email, the password and a key from the injected key use case to
 * the auth repo, and is bound for ActivityScope.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = LoginUseCase::class, scope = ActivityScope::class)
class LoginUseCaseImpl @Inject constructor(
    private val authRepo: CoroutineAuthRepo,
    private val getSardineKeyUseCase: GetAndUpdateSardineKeyUseCase
) : LoginUseCase {
    /**
     * The key is fetched first with forceRefresh false, and orEmpty turns a null key into an empty
     * value. The cast requires a CoroutineAuthRepoImpl, otherwise it throws ClassCastException.
     */
    override suspend fun execute(email: String, password: String) =
        (authRepo as CoroutineAuthRepoImpl).login(
            email, password, getSardineKeyUseCase.execute(forceRefresh = false).orEmpty()
        )
}
