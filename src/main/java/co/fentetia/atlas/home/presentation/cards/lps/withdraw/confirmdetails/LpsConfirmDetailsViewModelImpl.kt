/*
 * Drives the confirm step of a withdrawal draw. start records whether the draw already exists,
 * then loads the user's account and turns a DrawConsent status into a ConfirmDetails value with
 * country-specific labels. Confirming only navigates forward, while cancel and back both ask the
 * repository to cancel the draw for the stored account id and then route by the flags. loading is
 * raised around each coroutine request and cleared on both outcomes; the label formatters handle
 * only KE and MX and throw for any other country.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.confirmdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.app.AppStrings
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.presentation.events.NavigationEvent
import co.fentetia.navigation.lps.LpsWithdrawNavigator
import co.fentetia.formatting.numbers.InterestRateFormatter
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.utilities.DateFormatter2
import co.fentetia.utilities.DisplayFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class LpsConfirmDetailsViewModelImpl @Inject constructor(
    private val errorNavigator: ErrorNavigator,
    private val securitySettings: SecuritySettings,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val country: Country,
    private val stringResourceResolver: StringResourceResolver
) : LpsConfirmDetailsViewModel() {

    override val navigationEvents = NavigationEvent<Unit>()
    override val loading = MutableLiveData<Boolean>()
    override val confirmDetails = MutableLiveData<ConfirmDetails>()
    /**
     * Set by start; it decides how a successful cancel is routed and is also copied into
     * ConfirmDetails and passed to confirmWithdraw.
     */
    private var isExistingDraw = false
    /**
     * Taken from the account's dueOn and handed to cancelWithdraw, so it stays null if cancel
     * succeeds before an account has loaded.
     */
    private var dueDate: Date? = null

    // -1 until the account has been loaded in DrawConsent state
    private var accountId: Long = -1L

    /**
     * No repository call here; the navigation event fires first, then the navigator receives the
     * existing-draw flag.
     */
    override fun onConfirm() {
        navigationEvents.call()
        lpsWithdrawNavigator.confirmWithdraw(isExistingDraw)
    }

    override fun onCancelClicked() {
        cancelDraw(false)
    }

    override fun onBackPressed() {
        cancelDraw(true)
    }

    override fun start(isExistingDraw: Boolean) {
        this.isExistingDraw = isExistingDraw
        loadAccountData()
    }

    /**
     * For the cancel button, an existing draw calls closeWithdraw and a new draw calls
     * cancelWithdraw(dueDate).
     */
    private fun cancelDraw(isBackButtonPressed: Boolean) {
        viewModelScope.launch {
            loading.value = true
            when (val response = lpsRepository.cancelDraw(accountId)) {
                is NetworkResult.Success -> {
                    loading.value = false
                    navigationEvents.call()
                    // Back always returns with the due date; the cancel button closes the flow for an existing draw
                    if (!isBackButtonPressed)
                        if (isExistingDraw) lpsWithdrawNavigator.closeWithdraw() else lpsWithdrawNavigator.cancelWithdraw(dueDate)
                    else lpsWithdrawNavigator.cancelWithdraw(dueDate)
                }
                is NetworkResult.Failure -> {
                    val error = response.error
                    loading.value = false
                    // No navigation event is sent on this path, so the screen stays put while the
                    // error is shown.
                    handleError("There was an error canceling the current draw: ${error?.message}")
                }
            }
        }
    }

    /**
     * For KE the label is a fixed string and taxRate is unused; for MX the rate is formatted and
     * inserted into the label.
     */
    private fun formatTaxRate(taxRate: Double) = when (country) {
        Country.KE -> stringResourceResolver.getString(AppStrings.taxRateLabelKe)
        Country.MX -> stringResourceResolver.getFormattedString(AppStrings.taxRateLabelMx, InterestRateFormatter.format(taxRate))
        else -> throw IllegalStateException("$country not supported")
    }

    /**
     * KE fills dueDateLabel with one full-day, short-month string; MX fills it with two arguments,
     * the full month and the day.
     */
    private fun formatDueDate(date: Date): String = when (country) {
        Country.KE -> stringResourceResolver.getFormattedString(AppStrings.dueDateLabel, DateFormatter2.format(date, DisplayFormat.FULL_DAY_SHORT_MONTH))
        Country.MX -> stringResourceResolver.getFormattedString(
            AppStrings.dueDateLabel,
            DateFormatter2.format(date, DisplayFormat.FULL_MONTH),
            DateFormatter2.format(date, DisplayFormat.DAY)
        )
        else -> throw IllegalStateException("$country not supported")
    }

    private fun populateConfirmDetails(account: LpsAccount) {
        // Assigned before the status check, so it is set even when the status is not DrawConsent.
        dueDate = account.dueOn
        when (val accountStatus = account.accountStatus) {
            is AccountStatus.DrawConsent -> {
                // Only this branch sets the id that cancelDraw sends.
                accountId = account.accountId
                confirmDetails.value = ConfirmDetails(
                    accountStatus.dueDate,
                    accountStatus.amount,
                    accountStatus.interest,
                    accountStatus.tax,
                    account.maxPayoffAmount,
                    accountStatus.overpaymentAmount,
                    accountStatus.taxRate,
                    isExistingDraw,
                    formatDueDate(accountStatus.dueDate),
                    formatTaxRate(accountStatus.taxRate)
                )
            }
            else -> handleError("There was an error on multidraw, account status is not in DrawConsent state")
        }
        // Runs for both branches, so the spinner also clears after the status error.
        loading.value = false
    }

    private fun loadAccountData() {
        viewModelScope.launch {
            loading.value = true
            // Read inside the coroutine, just before the account request.
            val userId = securitySettings.getUserId()
            when (val response = lpsRepository.getAccount(userId)) {
                is NetworkResult.Success -> populateConfirmDetails(response.data)
                is NetworkResult.Failure -> {
                    val error = response.error
                    loading.value = false
                    // Unlike a cancel failure, a load failure fires the navigation event before
                    // the error is shown.
                    navigationEvents.call()
                    handleError("There was an error retrieving multidraw account: ${error?.message}")
                }
            }
        }
    }

    private fun handleError(errorMessage: String) {
        // Every error path both logs the message and shows the generic error screen.
        Logger.e(this, errorMessage)
        errorNavigator.showError()
    }
}
