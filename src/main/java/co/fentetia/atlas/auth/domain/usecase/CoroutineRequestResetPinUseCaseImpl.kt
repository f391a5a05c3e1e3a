/*
 * Requests a PIN reset for a phone number. It passes the optional sardineKey and the number to the
 * repository's resetPin and returns the unwrapped ResetPinData.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound in ActivityScope. requestResetPin needs authRepo to be a CoroutineAuthRepoImpl, or the cast throws
 * ClassCastException.
 */
@ContributesBinding(boundType = CoroutineRequestResetPinUseCase::class, scope = ActivityScope::class)
public class CoroutineRequestResetPinUseCaseImpl @Inject public constructor(
  public val authRepo: CoroutineAuthRepo,
) : CoroutineRequestResetPinUseCase {
  /**
   * A null value after unwrapOrThrow fails with NullPointerException from !!, so callers get
   * either ResetPinData or an exception, never null.
   */
  public override suspend fun requestResetPin(
    sardineKey: String?,
    phoneNumber: String,
  ): ResetPinData = (authRepo as CoroutineAuthRepoImpl).resetPin(sardineKey, phoneNumber).unwrapOrThrow()!!
}
