/*
 * Verifies a selfie-based login by passing selfieId to the repository's verifySelfieAuth,
 * unwrapping the response and returning its LoginData.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CoroutineVerifySelfieAuthUseCase::class, scope = ActivityScope::class)
public class CoroutineVerifySelfieAuthUseCaseImpl @Inject public constructor(
  public val authRepo: CoroutineAuthRepo,
) : CoroutineVerifySelfieAuthUseCase {
  /**
   * authRepo must be a CoroutineAuthRepoImpl, or the cast throws ClassCastException; a null
   * unwrapped value becomes InvalidResponseException, so callers never receive null.
   */
  public override suspend fun execute(selfieId: String): LoginData =
      (authRepo as CoroutineAuthRepoImpl).verifySelfieAuth(selfieId).unwrapOrThrow()
          ?: throw InvalidResponseException()
}
