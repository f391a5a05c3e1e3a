package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound in ActivityScope. execute needs authRepo to be a CoroutineAuthRepoImpl, or the cast throws
 * ClassCastException.
 */
@ContributesBinding(boundType = CoroutineRequestResetPinUseCase::class, scope = ActivityScope::class)
public class CoroutineRequestResetPinUseCaseImpl @Inject public constructor(
  public val authRepo: CoroutineAuthRepo,
) : CoroutineRequestResetPinUseCase {
  /**
   * A null unwrapped result throws NullPointerException through !!. Failures propagate as thrown
   * by unwrapOrThrow.
   */
  public suspend fun execute(
    password: String,
    confirmPassword: String,
  ) = (authRepo as CoroutineAuthRepoImpl).resetPin(password, confirmPassword).unwrapOrThrow()!!
}
