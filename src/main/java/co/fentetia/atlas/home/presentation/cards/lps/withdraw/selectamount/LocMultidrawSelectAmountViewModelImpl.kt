/*
 * A view model for choosing how much to draw from a credit account. Selecting a date fetches the
 * account, and if it is in the DrawAvailable state, the model sets the slider step size and step
 * count and publishes UI state for the full available amount. Slider moves turn a step index into
 * money through the same state. performDraw sends the selected amount and date to the repository,
 * then goes to the success screen or the error screen. The date must be selected first, because
 * that call fills in the fields the later calls read.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.selectamount

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.core.event.NavigationEvent
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.lps.core.domain.model.PerformDrawData
import co.fentetia.navigation.lps.LpsWithdrawNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.DateFormatter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate

internal class LocMultidrawSelectAmountViewModelImpl @Inject constructor(
    private val analytics: AmplitudeAnalytics,
    private val errorNavigator: ErrorNavigator,
    private val securitySettings: SecuritySettings,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
) : LocMultidrawSelectAmountViewModel() {

    override val selectAmountState: MutableLiveData<LocMultidrawSelectAmountUiData> = MutableLiveData()
    override val maxSteps: MutableLiveData<Int> = MutableLiveData()
    override val navigationEvent: NavigationEvent<Unit> = NavigationEvent()
    override val isLoading = MutableLiveData<Boolean>()

    /**
     * Set by applyAccount whatever the status, and read by updateAmountState, so it is only ready
     * after a successful fetch.
     */
    private lateinit var lpsAccount: LpsAccount

    /**
     * Stays 0 unless a DrawAvailable account was applied, and performDraw sends whatever value is
     * here.
     */
    private var accountId: Long = 0
    /**
     * Null means no date was picked, so the UI falls back to the account's due date.
     */
    private var selectedDate: Date? = null
    private var availableAmount: Money? = null
    /**
     * Stays 1 until a DrawAvailable account sets it from the available amount.
     */
    private var amountStep: Int = 1

    override fun onBackPressed() {
        navigationEvent.trigger()
    }

    override fun onDateSelected(date: Date?) {
        analytics.logEvent("Loan Offer: Edit Loan Amount")
        selectedDate = date
        loadAccountData()
    }

    /**
     * On success, isLoading is cleared inside applyAccount; the error branch clears it itself
     * before leaving the screen.
     */
    private fun loadAccountData() {
        viewModelScope.launch {
            isLoading.value = true
            val accountDataResult = lpsRepository.fetchAccount(securitySettings.getUserId())

            if (accountDataResult is NetworkResult.Success) {
                applyAccount(accountDataResult.data)
            }

            if (accountDataResult is NetworkResult.Error) {
                isLoading.value = false
                Logger.e(this, "There was an error retrieving multidraw account: ${accountDataResult.exception?.message}")
                errorNavigator.navigateToError()
                navigationEvent.trigger()
            }
        }
    }

    private fun applyAccount(account: LpsAccount) {
        this.lpsAccount = account

        if (account.accountStatus is AccountStatus.DrawAvailable) {
            accountId = account.accountId
            amountStep = calculateAmountStep(account.availableAmount)
            availableAmount = account.availableAmount
            // The integer part divided by the step, plus one, gives the slider positions. For
            // example, 2,345.67 has a step of 50, so 2345 / 50 = 46, plus 1 gives 47 positions.
            // The first state shows the whole available amount.
            availableAmount?.let { amount ->
                maxSteps.value = (amount.majorUnitAmount.toInt() / amountStep) + 1
                updateAmountState(selectedMoney = account.availableAmount)
            }
        } else {
            showError("There was an error on multidraw, account status is not in DrawAvailable state")
        }

        isLoading.value = false
    }

    private fun showError(message: String) {
        Logger.e(this, message)
        errorNavigator.navigateToError()
    }

    // Slider step size, scaled to the available amount
    @VisibleForTesting
    fun calculateAmountStep(availableAmount: Money): Int {
        // The bands are: below 1,000 uses 10, 1,000 up to 9,999.99 uses 50, and 10,000 or more
        // uses 500. A negative amount matches no band and falls through to 1. For example, 750
        // gives a step of 10.
        val amount = availableAmount.majorUnitAmount
        return when {
            amount >= 0.0 && amount < 1000.00 -> 10
            amount >= 1000.00 && amount < 10_000.00 -> 50
            amount in 10_000.00..Double.MAX_VALUE -> 500
            else -> 1
        }
    }

    override fun onAmountChanged(currStep: Int, steps: Int) {
        availableAmount?.let { amount ->
            if (currStep == steps - 1) {
                updateAmountState(selectedMoney = Money.fromMinorUnit(amount.minorUnitAmount, amount.currency))
            } else {
                updateAmountState(selectedMoney = Money.fromMajorUnit(currStep.toDouble() * amountStep, amount.currency))
            }
        }
    }

    private fun updateAmountState(selectedMoney: Money) {
        // requireNotNull throws if no available amount has been applied yet. daysLeft counts whole
        // days from today to the account's due date.
        selectAmountState.value =
            LocMultidrawSelectAmountUiData(
                selectedAmount = selectedMoney,
                isAmountSelected = selectedMoney.majorUnitAmount > 0.0,
                isFirstWithdraw = lpsAccount.isFirstWithdraw,
                date = selectedDate ?: lpsAccount.dueOn,
                availableAmount = requireNotNull(availableAmount),
                daysLeft = Days.daysBetween(
                    LocalDate(Date().time),
                    LocalDate(lpsAccount.dueOn?.time)
                ).days
            )
    }

    override fun performDraw() {
        // This only runs once some amount state has been published. Otherwise the error is logged
        // and the error screen is shown.
        selectAmountState.value?.selectedAmount?.let { amountToPerform ->
            viewModelScope.launch {
                isLoading.value = true

                // The amount is sent in minor units with its currency code, and the date is sent
                // as a day without time.
                val performDrawResult = lpsRepository.drawLoan(
                    performDrawData = PerformDrawData(
                        accountId = accountId,
                        amount = amountToPerform.minorUnitAmount,
                        isoCode = amountToPerform.currency.isoCode,
                        termStart = DateFormatter.format(selectedDate, FORMAT_SERVER_NO_TIME)
                    )
                )

                if (performDrawResult is NetworkResult.Success) {
                    isLoading.value = false
                    navigateNext()
                }

                // The screen is left before the error screen is opened.
                if (performDrawResult is NetworkResult.Error) {
                    isLoading.value = false
                    navigationEvent.trigger()
                    showError("There was an error on multidraw perform draw: ${performDrawResult.exception?.message}")
                }
            }
        } ?: showError("There was an error performing draw with unavailable selected amount for multidraw")
    }

    private fun navigateNext() {
        // Tells the success screen whether the user chose a date or kept the due date.
        lpsWithdrawNavigator.navigateToDrawSuccess(selectedDate != null)
        navigationEvent.trigger()
    }
}

/**
 * The date pattern used for termStart in performDraw.
 */
const val FORMAT_SERVER_NO_TIME = "yyyy-MM-dd"
