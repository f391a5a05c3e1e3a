/*
 * Chooses where the recoveries status comes from by reading a feature flag on every call: when the
 * flag is enabled it asks the recoveries repository, otherwise it maps the PTP status. Both paths
 * return a RecoveriesStatus, and the PTP path sets canCreatePaymentPlan to false in both of its
 * branches. No state is kept between calls, so each getStatus call checks the flag and fetches
 * again.
 */
package co.fentetia.recoveries.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCase
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource
import co.fentetia.recoveries.data.RecoveriesRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Returns the recoveries status from the recoveries API when the payment plans entry point is enabled,
 * otherwise from the PTP status.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = GetRecoveriesStatusUseCase::class
)
class GetRecoveriesStatusUseCaseImpl @Inject constructor(
    private val recoveriesRepo: RecoveriesRepo,
    private val paymentPlansEntryPointFeatureFlag: PaymentPlansEntryPointFeatureFlag,
    private val ptpStatusUseCase: GetPtpStatusUseCase
) : GetRecoveriesStatusUseCase {

    override suspend fun getStatus(): RecoveriesStatus {
        // The flag is read on each call rather than cached in the constructor.
        return if (paymentPlansEntryPointFeatureFlag.enabled) {
            getRecoveriesStatus()
        } else {
            getPtpStatus()
        }
    }

    private suspend fun getPtpStatus(): RecoveriesStatus {
        // ActivePtp keeps its promised date, NoPtp becomes NoRecoveries, and both carry the
        // original PtpStatus.
        return when (val ptpStatus = (ptpStatusUseCase as GetPtpStatusUseCaseImpl).getPtpStatusIgnoringError()) {
            is PtpStatus.ActivePtp -> RecoveriesStatus.ActivePtp(ptpStatus.promisedDate, canCreatePaymentPlan = false, ptpStatus = ptpStatus)
            is PtpStatus.NoPtp -> RecoveriesStatus.NoRecoveries(canCreatePaymentPlan = false, ptpStatus = ptpStatus)
        }
    }

    private suspend fun getRecoveriesStatus(): RecoveriesStatus {
        // A successful result is returned exactly as the repository supplied it.
        return when (val recoveriesStatus = (recoveriesRepo as RecoveriesNetworkDataSource).getRecoveriesStatus()) {
            is RequestResult.Success -> recoveriesStatus.data
            is RequestResult.Error -> {
                // On error, fall back to no recoveries and no PTP.
                RecoveriesStatus.NoRecoveries(canCreatePaymentPlan = false, ptpStatus = PtpStatus.NoPtp())
            }
        }
    }
}
