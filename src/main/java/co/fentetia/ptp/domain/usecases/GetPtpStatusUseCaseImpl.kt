/*
 * Fetches the PTP status from PtpRepo and reduces the request result to a plain PtpStatus, so
 * callers never handle errors.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.ptp.domain.models.PtpStatus
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetPtpStatusUseCase::class)
class GetPtpStatusUseCaseImpl @Inject constructor(
    private val repository: PtpRepo
) : GetPtpStatusUseCase {

    override suspend fun getPtpStatusIgnoringError(): PtpStatus {
        return when (val response = repository.getPtpStatus()) {
            is RequestResult.Success -> {
                response.data
            }
            is RequestResult.Error -> {
                // Any error is reported as having no PTP, so callers cannot tell a failed request
                // from a real absence.
                PtpStatus.NoPtp()
            }
        }
    }
}
