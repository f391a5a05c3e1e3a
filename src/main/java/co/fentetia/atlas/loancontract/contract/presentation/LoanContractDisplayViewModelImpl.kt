/*
 * loadContract stores the state listener and publishes the URL through the LiveData that
 * getContractUrl returns. acceptContract logs the accept exit and then asks that same listener to
 * show verification, so loadContract must run first. Back presses and load failures are only
 * tracked or logged.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.analytics.ExitEvents
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.loancontract.analytics.LoanContractAmplitudeAnalytics
import javax.inject.Inject

internal class LoanContractDisplayViewModelImpl @Inject constructor(
    private val analytics: LoanContractAmplitudeAnalytics
) : LoanContractDisplayViewModel() {
    private val contractUrl = MutableLiveData<String>()
    /**
     * This is set only by loadContract, so calling acceptContract before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loanContractStateListener: LoanContractStateListener

    override fun onBack() {
        analytics.trackBackExit()
    }

    override fun loadContract(contractUrl: String, loanContractStateListener: LoanContractStateListener) {
        this.loanContractStateListener = loanContractStateListener
        // setValue on LiveData must run on the main thread.
        getContractUrl().value = contractUrl
    }

    override fun acceptContract() {
        analytics.logExit(ExitEvents.ACCEPT)
        loanContractStateListener.showVerify()
    }

    override fun getContractUrl() = contractUrl

    override fun onContractLoadFailed() {
        Logger.error(LoanContractDisplayViewModelImpl::class.java.simpleName, "Contract loading failed")
    }
}
