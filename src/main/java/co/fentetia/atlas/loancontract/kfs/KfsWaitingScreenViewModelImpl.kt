/*
 * Polls the rails loan status while a sanction letter and KFS document is prepared, and turns the
 * result into screen states, one-off actions and a progress value. startPolling re-requests the
 * loan every 4 seconds, bumps progress and hands exactly one model to handleLoanModel. That model
 * is either the first non-pending status or the sixth pending poll. handleLoanModel then shows
 * Pending, publishes the mapped state with an optional document to show, or fetches the contract
 * URL and opens the contract. onRailsStatusChanged resets pollCount and seeds progress at 12, so
 * it is expected to run before polling.
 */
package co.fentetia.atlas.loancontract.kfs

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.loancontract.kfs.KfsWaitingScreenViewModel.ScreenAction
import co.fentetia.atlas.loancontract.kfs.KfsWaitingScreenViewModel.ScreenState
import co.fentetia.atlas.loans.core.rails.domain.model.KfsDocumentDownloadStatus
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl
import navigation.LoanContractNavigator
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KfsWaitingScreenViewModelImpl @Inject constructor(
    private val kfsDownloadDocumentDomainToUiMapper: KfsDownloadDocumentDomainToUiMapper,
    private val errorsDisplayer: NetworkErrorsDisplayerImpl,
    private val railsInteractor: RailsInteractor,
    private val loanFlowInteractorAtlas: LoanFlowInteractorAtlas,
    private val loanContractNavigator: LoanContractNavigator
) : KfsWaitingScreenViewModel() {

    /**
     * Stays null until onRailsStatusChanged posts 12, and the per-poll increments in startPolling
     * are skipped while it is null.
     */
    override val progress = MutableLiveData<Float>()
    /**
     * Shared by the polling stream and both status predicates, and reset only in
     * onRailsStatusChanged.
     */
    private var pollCount = 0
    override val documentId = MutableLiveData<String>()
    private val isVisible = MutableLiveData<Boolean>()
    override val states = EventChannel<ScreenState>()
    override val actions = EventChannel<ScreenAction>()


    @SuppressLint("CheckResult")
    private fun getContractUrlAndStartContractScreen() {
        // Runs once on the io scheduler with the result on the UI thread; a failure is shown
        // through errorsDisplayer and no navigation happens.
        val disposable = railsInteractor.getContractUrl()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ contractUrl ->
                loanContractNavigator.openLoanContract(contractUrl)
            }, {
                errorsDisplayer.displayError(it)
            })
        addDisposable(disposable)
    }

    /**
     * Matches only when the loan is still download-pending on exactly the sixth poll, which is the
     * case where the poll limit, not the status, ended polling.
     */
    private fun isKfsDownloadPending(
        railsLoanModel: RailsLoanModel,
        pollCount: Int
    ) = railsLoanModel.railsStatus == RailsLoanModel.RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING && pollCount == 6

    private fun handleLoanModel(railsLoanModel: RailsLoanModel) {
        if (isKfsDownloadPending(railsLoanModel, pollCount)) {
            states.value = ScreenState.Pending
        } else {
            val result = kfsDownloadDocumentDomainToUiMapper.map(railsLoanModel.railsStatus)
            // A ContractAvailable result posts no state of its own; the screen moves on only
            // through navigation once the URL arrives.
            if (result == ScreenState.ContractAvailable) {
                getContractUrlAndStartContractScreen()
            } else {
                states.value = result
                if (railsLoanModel.railsStatus == RailsLoanModel.RailsStatus.SANCTION_LETTER_KFS_DISPLAY_PENDING) {
                    // documents is nullable, so documentId may be set to null before ShowDocument
                    // is sent.
                    val sanctionLetterKfsRailsLoanModel = railsLoanModel as KfsDocumentDownloadStatus
                    documentId.value = sanctionLetterKfsRailsLoanModel.documents?.sanctionLetterAndKfsId
                    actions.value = ScreenAction.ShowDocument
                }
            }
        }
    }

    /**
     * For example, a pending model passes on poll 6, and any other status passes on poll 1.
     */
    private fun isDownloadFinished(model: RailsLoanModel, pollCount: Int) =
        model.railsStatus != RailsLoanModel.RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING || (pollCount >= 6)

    private fun postProgress(progressValue: Float) {
        progress.value = progressValue
    }

    // Re-requests the loan model every 4 seconds until the download is no longer pending or six polls have passed.
    override fun startPolling() {
        val disposable = railsInteractor.getRailsLoan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { it.delay(4, TimeUnit.SECONDS) }
            // Every poll is counted before the filter: counted in takeUntil, behind the filter, a
            // pending poll never was, so the poll limit was never reached.
            .doOnNext {
                pollCount++
                if (pollCount < 6) {
                    // Progress starts at 12 and grows by 12 on polls 1 to 5, reaching 72; the
                    // sixth poll adds nothing.
                    progress.value?.let { postProgress(it + (12f)) }
                }
            }
            .filter { isDownloadFinished(it, pollCount) }
            .takeUntil {
                isDownloadFinished(it, pollCount)
            }
            .subscribe({
                handleLoanModel(it)
            }, {
                errorsDisplayer.displayError(it)
            })

        addDisposable(disposable)
    }

    override fun onRetryClicked() {
        actions.value = ScreenAction.Retry
    }

    override fun onCancelClicked() {
        actions.value = ScreenAction.Cancel
    }

    override fun onContactUsClicked() {
        actions.value = ScreenAction.OpenHelpCenter
    }

    override fun onRailsStatusChanged(railsStatus: RailsLoanModel.RailsStatus) {
        // Gives the next polling run its full six polls.
        pollCount = 0
        states.value = kfsDownloadDocumentDomainToUiMapper.map(railsStatus)
        // An Idle mapping is left as the posted state; any other mapping is replaced by Started,
        // and Finished is sent.
        if (states.value != ScreenState.Idle) {
            states.value = ScreenState.Started
            postProgress(12f)
            actions.value = ScreenAction.Finished
        }
    }
}
