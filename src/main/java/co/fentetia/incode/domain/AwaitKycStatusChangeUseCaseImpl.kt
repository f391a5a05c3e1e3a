/*
 * Checks the KYC status repeatedly until it reports a change, pausing for the given interval
 * between checks, and stops when the overall timeout is reached.
 */
package co.fentetia.incode.domain

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import kotlin.time.Duration
import di.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class AwaitKycStatusChangeUseCaseImpl @Inject constructor(
    private val kycStatusCheckerUseCase: KycStatusCheckerUseCase,
) : AwaitKycStatusChangeUseCase {
    override suspend fun execute(intervalDuration: Duration, timeout: Duration) {
        withTimeout(timeout) {
            // The first check runs before any delay, so an already changed status returns at once.
            // For example, a 2s interval and a 25s timeout allow about 13 checks before
            // withTimeout throws.
            while (!kycStatusCheckerUseCase.isStatusChanged()) {
                delay(intervalDuration)
            }
        }
    }
}
