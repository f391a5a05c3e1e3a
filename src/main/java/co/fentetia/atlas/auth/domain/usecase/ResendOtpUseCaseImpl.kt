/*
 * Asks the coroutine auth repository to resend the OTP for the given key and passes its result
 * through unwrapOrThrow, discarding any value. An exception from either call propagates to the
 * suspending caller.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ResendOtpUseCase::class)
class ResendOtpUseCaseImpl @Inject constructor(
    private val authRepo: CoroutineAuthRepo,
) : ResendOtpUseCase {
    override suspend fun execute(key: String) {
        authRepo.resendOtp(key).unwrapOrThrow()
    }
}
