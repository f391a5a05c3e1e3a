/*
 * Drives a withdrawal confirm-details screen. initialize stores where the screen was opened from
 * and loads the person's account, showing progress meanwhile. It then either publishes mapped UI
 * data, or dismisses and routes an error to the error navigator. Confirm hands navigation to the
 * withdraw navigator, while cancel and back both ask the repository to cancel the draw. Later
 * clicks read the origin flag, due date and account id set by initialize and the account load.
 */
package co.fentetia.atlas.lps.presentation.withdraw.confirmdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import security.SecuritySettings
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class LpsConfirmDetailsViewModelImpl @Inject constructor(
    private val errorNavigator: ActionableErrorNavigator,
    private val securitySettings: SecuritySettings,
    private val lpsRepository: LpsRepo,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val uiDataMapper: LpsConfirmDetailsUiDataMapper,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
) : LpsConfirmDetailsViewModel() {

    override val progress: MutableLiveData<Boolean> = MutableLiveData()

    override val dismissEvent: EventChannel<Unit> = EventChannel()

    override val uiData: MutableLiveData<LpsConfirmDetailsUiData> = MutableLiveData()

    private var fromSelectDueDateScreen = false
    /**
     * Set from every loaded account, including rejected ones, but read only by the back-press path
     * when the screen came from due-date selection.
     */
    private var dueOn: Date? = null
    /**
     * Stays -1 until applyAccount accepts a DrawConsent account; cancelDraw sends whatever value
     * is held at the time.
     */
    private var accountId: Long = -1

    override fun initialize(fromSelectDueDateScreen: Boolean) {
        this.fromSelectDueDateScreen = fromSelectDueDateScreen
        loadAccountData()
    }

    private fun loadAccountData() {
        viewModelScope.launch {
            // Cleared later by applyAccount on either of its branches, or by the error branch
            // below.
            progress.value = true
            val account = lpsGetAccountUseCase(securitySettings.personId)
            if (account is RequestResult.Success) {
                applyAccount(account.data)
            }
            if (account is RequestResult.Error) {
                progress.value = false
                dismissEvent.call()
                errorNavigator.handleExceptionOrShowOops(account.throwable)
            }
        }
    }

    private fun applyAccount(lpsAccount: LpsAccount) {
        dueOn = lpsAccount.targetDueDate

        // Only a DrawConsent account fills uiData; any other status is handled like a load failure.
        if (lpsAccount.accountStatus !is AccountStatus.DrawConsent) {
            progress.value = false
            dismissEvent.call()
            errorNavigator.handleExceptionOrShowOops(IllegalStateException("There was an error on multidraw, account status is not in DrawConsent state"))
        } else {
            accountId = lpsAccount.accountId
            uiData.value = uiDataMapper.toUiData(lpsAccount, fromSelectDueDateScreen)
            progress.value = false
        }
    }

    /**
     * Sends no request; the navigator chooses the next step from the origin flag alone.
     */
    override fun onConfirmClicked() {
        dismissEvent.call()
        lpsWithdrawNavigator.navigateAfterConfirm(fromSelectDueDateScreen)
    }

    override fun onCancelClicked() {
        cancelDraw(false)
    }

    override fun onBackPressed() {
        cancelDraw(true)
    }

    /**
     * Cancel and back send the same request and differ only in where they navigate after success.
     * Opened from due-date selection, cancel goes back to that screen, while back reopens
     * selection with dueOn. Opened elsewhere, both open selection with null.
     */
    private fun cancelDraw( isBackButtonPressed: Boolean){
        viewModelScope.launch {
            progress.value = true
            val drawResult = lpsRepository.cancelDraw(
                accountId = accountId
            )
            if (drawResult is RequestResult.Success) {
                progress.value = false
                dismissEvent.call()
                if (!isBackButtonPressed) {
                    if(fromSelectDueDateScreen){
                        lpsWithdrawNavigator.navigateBackToSelectDueDate()
                    }else{
                        lpsWithdrawNavigator.navigateToSelectDueDate(null)
                    }

                } else
                    lpsWithdrawNavigator.navigateToSelectDueDate(if(fromSelectDueDateScreen) dueOn else null)

            }
            // On failure the screen is not dismissed, so the user stays here after the error is
            // shown.
            if (drawResult is RequestResult.Error) {
                progress.value = false
                errorNavigator.handleExceptionOrShowOops(drawResult.throwable)
            }
        }
    }
}
