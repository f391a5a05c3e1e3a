/*
 * Contract for suspending until the KYC status is decided, bounded by a timeout.
 */
package co.fentetia.kyc.domain

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

interface AwaitKycStatusChangeUseCase {

    suspend fun execute(timeout: Duration, intervalDuration: Duration = 5.seconds)
}
