/*
 * Drives a disbursement card's view state from the status of one draw. onStart resets the card to
 * Loading, cancels any earlier status request, restarts the collector that turns each non-null
 * status into a view state, then subscribes to the use case for the draw's id. A loaded status is
 * written to statusFlow, and the collector republishes it as state. A failure logs, shows Error
 * and opens the error screen. Click handlers read the latest status and do nothing until one has
 * arrived.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.disbursement.content.DisbursementViewStateMapper
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator

@Suppress("TooManyFunctions")
internal class LpsDisbursementCardViewModelPhImpl @Inject constructor(
    private val getDisbursementDataUseCase: GetDisbursementDataUseCase,
    private val viewStateMapper: DisbursementViewStateMapper,
    private val lpsDisbursementCardNavigator: LpsDisbursementCardNavigator,
    private val errorNavigator: ActionableErrorNavigator,
) : LpsDisbursementCardViewModel() {

    private var disbursement: AccountStatus.Disbursement? = null

    /**
     * Cancels the latest status subscription, so the next onStart can stop it before starting
     * another.
     */
    private var disposeStatusRequest: (() -> Unit)? = null

    private var statusCollectorJob: Job? = null

    /**
     * Null means no status for the current draw yet; onStart clears it on every restart.
     */
    private val statusFlow = MutableStateFlow<CashoutDisbursementStatus?>(null)

    private val stateFlow: MutableStateFlow<DisbursementCardModels> =
        MutableStateFlow(DisbursementCardModels.Loading)
    override val state: StateFlow<DisbursementCardModels>
        get() = stateFlow

    override fun onRetryClicked() {
        lpsDisbursementCardNavigator.retry()
    }

    override fun onStart(disbursement: AccountStatus.Disbursement) {
        stateFlow.value = DisbursementCardModels.Loading
        // Disposing before clearing the status keeps a late result from the previous draw from
        // repopulating the card after the reset.
        disposeStatusRequest?.invoke()
        statusFlow.value = null
        initializeDisbursementStateFlow()
        this.disbursement = disbursement
        val disposable = getDisbursementDataUseCase.execute(disbursement.drawId)
            .subscribeOn(Ak.a_2.c())
            .observeOn(dk.a_2.a())
            .subscribe(
                { updateStatus(it) },
                { showDisbursementError(it, disbursement.drawId) },
            )
        // Kept both with the view model's disposables and locally, so it can be cancelled on the
        // next onStart as well as with the view model.
        addDisposable(disposable)
        disposeStatusRequest = { disposable.dispose() }
    }

    override fun onCashoutClicked() {
        statusFlow.value?.let {
            lpsDisbursementCardNavigator.openCashout(
                it.cashoutName,
                it.cashoutChannelId,
            )
        }
    }

    override fun onLoanDetailsClicked() {
        statusFlow.value?.let {
            // Throws IllegalArgumentException if the loaded status lacks a product or loan
            // details.
            lpsDisbursementCardNavigator.openLoanDetails(
                requireNotNull(it.product),
                requireNotNull(it.loanDetails),
            )
        }
    }

    private fun showDisbursementError(throwable: Throwable, drawId: Long) {
        Logger.log(
            this,
            """Unable to get the disbursement status for drawId=$drawId.
                |message: ${throwable.message}
            """.trimMargin(),
        )
        // The card shows Error even if the user returns from the error screen, until a retry or
        // restart.
        stateFlow.value = DisbursementCardModels.Error
        errorNavigator.navigateToError(throwable)
    }

    // Maps every loaded status to a view state and publishes it.
    private fun initializeDisbursementStateFlow() {
        // Cancelling first keeps repeated onStart calls from stacking collectors that all write to
        // stateFlow.
        statusCollectorJob?.cancel()
        statusCollectorJob = statusFlow.filterNotNull()
            .map { viewStateMapper.map(it) }
            .onEach { stateFlow.value = it }
            .launchIn(viewModelScope)
    }

    private fun updateStatus(status: CashoutDisbursementStatus) {
        statusFlow.value = status
    }
}
