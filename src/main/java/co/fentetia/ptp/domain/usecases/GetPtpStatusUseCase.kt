/*
 * Exposes one suspending call that yields the current PtpStatus.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.ptp.domain.models.PtpStatus

interface GetPtpStatusUseCase {
    suspend fun getPtpStatusIgnoringError(): PtpStatus
}
