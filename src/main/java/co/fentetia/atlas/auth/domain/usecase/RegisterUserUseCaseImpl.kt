/*
 * Registers a user in two chained Rx steps: first the request-id save use case runs inside a
 * coroutine-backed Completable, and only after that completes does the repository's registration
 * Completable run.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.AuthRepo
import co.fentetia.atlas.demo.domain.usecase.SaveRequestIdIfNeededUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxCompletable

@ContributesBinding(scope = ActivityScope::class)
class RegisterUserUseCaseImpl
@Inject
constructor(
    internal val authRepo: AuthRepo,
    private val saveRequestIdIfNeededUseCase: SaveRequestIdIfNeededUseCase
) : RegisterUserUseCase {
  // Completable.defer postpones calling authRepo.registerUser until the first step completes, so
  // the repo is never called when saving fails or nobody subscribes.
  override fun execute(name: String?, phoneNumber: String): Completable =
      rxCompletable(EmptyCoroutineContext) {
            // Registration only starts once the request id was saved without error
            val result = saveRequestIdIfNeededUseCase.invoke()
            if (result is RequestResult.Error) {
              // Throwing here makes the Completable emit onError, which stops andThen before
              // registration.
              throw result.throwable
            }
          }
          .andThen(Completable.defer { authRepo.registerUser(name, phoneNumber) })
}
