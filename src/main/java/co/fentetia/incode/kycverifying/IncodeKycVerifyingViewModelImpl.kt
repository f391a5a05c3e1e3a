/*
 * Runs the verifying flow in the view model scope: it sends the completion URL, logs analytics,
 * waits up to 25 seconds for the KYC status to change, clears the verification data and navigates
 * home, in that order.
 */
package co.fentetia.incode.kycverifying

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import navigation.HomeNavigator
import co.fentetia.incode.IncodeKycAnalytics
import co.fentetia.incode.domain.AwaitKycStatusChangeUseCase
import co.fentetia.incode.domain.IncodeDataCleaner
import co.fentetia.incode.repository.IncodeCompletionRepository

class IncodeKycVerifyingViewModelImpl @Inject constructor(
    private val repository: IncodeCompletionRepository,
    private val awaitKycStatusChangeUseCase: AwaitKycStatusChangeUseCase,
    private val homeNavigator: HomeNavigator,
    private val incodeDataCleaner: IncodeDataCleaner,
    private val incodeKycAnalytics: IncodeKycAnalytics,
) : IncodeKycVerifyingViewModel() {

    override fun onStart(completionUrl: String) {
        viewModelScope.launch {
            repository.sendCompletion(completionUrl)
            incodeKycAnalytics.logKycVerifying()

            // wait for the KYC status to be updated
            val timeout = 25.toDuration(DurationUnit.SECONDS)
            // This call uses the use case's default polling interval. On timeout, the thrown
            // cancellation ends this coroutine, so the data is not cleared and navigation home
            // does not happen.
            awaitKycStatusChangeUseCase.execute(timeout = timeout)

            // clean up the verification data
            incodeDataCleaner.clear()

            homeNavigator.navigateToHome()
        }
    }
}
