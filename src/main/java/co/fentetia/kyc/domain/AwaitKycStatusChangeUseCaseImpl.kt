/*
 * Suspends until the injected checker reports a decided KYC status. It checks first and waits the
 * interval before each re-check. If the timeout passes first, withTimeout throws
 * TimeoutCancellationException.
 */
package co.fentetia.kyc.domain

import co.fentetia.atlas.survey.kyc.domain.KycStatusUpdateUseCaseImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

@ContributesBinding(ActivityScope::class)
class AwaitKycStatusChangeUseCaseImpl @Inject constructor(
    private val statusChecker: KycStatusCheckerUseCase,
) : AwaitKycStatusChangeUseCase {

    override suspend fun execute(timeout: Duration, intervalDuration: Duration) {
        withTimeout(timeout) {
            // poll until the status is decided, waiting between checks
            while (!(statusChecker as KycStatusUpdateUseCaseImpl).isKycStatusDecided()) {
                delay(intervalDuration)
            }
        }
    }
}
