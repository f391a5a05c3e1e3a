/*
 * Loads the user's line-of-credit account, turns its available amount into ruler steps, checks
 * each amount the user picks, and submits a draw. A due date change stores the date and reloads
 * the account through loadAccountData, then applyAccount. applyAccount then publishes the step
 * count and validates the full available amount. Each ruler change maps a step to Money and goes
 * through validateAmount. validateAmount publishes uiState and an error text. performDraw reads
 * the selected amount back from uiState, so it needs at least one validation first. lpsAccount,
 * availableAmount, multiplier and dueDate are the state these steps share.
 */
package co.fentetia.atlas.lps.presentation.withdraw.selectamount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.R
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import commonstrings.CommonStringRes
import security.SecuritySettings
import lpsstrings.StringRes
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import multidraw.LpsMultiplierAmountRetriever
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.analytics.Analytics
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate

internal class LocMultidrawSelectAmountViewModelImpl @Inject constructor(
    private val analytics: Analytics,
    private val errorNavigator: ActionableErrorNavigator,
    private val securitySettings: SecuritySettings,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val lpsRepository: LpsRepo,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val lpsStorage: LpsStorage,
    private val lpsWithdrawAmountValidatorUseCase: LpsWithdrawAmountValidatorUseCase,
    private val lpsMultiplierAmountRetriever: LpsMultiplierAmountRetriever,
    private val stringResourceResolver: StringResourceResolver,
) : LocMultidrawSelectAmountViewModel() {

    private val uiState: MutableLiveData<LocMultidrawSelectAmountUiData> = MutableLiveData()
    private val rulerValue: MutableLiveData<Int> = MutableLiveData()
    private val closeEvents: EventChannel<Unit> = EventChannel()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val errorMessages: EventChannel<String> = EventChannel()
    /**
     * Stays null until an account in DrawAvailable state is applied; until then,
     * onRulerValueChanged ignores all input.
     */
    private var availableAmount: Money? = null
    private var interestRate = 0.0
    private var firstWithdraw = true
    /**
     * Stays 0 until applyAccount accepts a DrawAvailable account, so a draw made earlier would
     * carry 0.
     */
    private var accountId: Long = 0

    /**
     * validateAmount reads this without a check; it is only reached from applyAccount, which
     * assigns it first, or after availableAmount is set.
     */
    private lateinit var lpsAccount: LpsAccount
    /**
     * Major units per ruler step; 10 until applyAccount reads the retriever.
     */
    private var multiplier = 10

    /**
     * Null means no custom date: the UI falls back to the account's target due date, and back and
     * post-draw navigation both branch on it.
     */
    private var dueDate: Date? = null

    override fun performDraw() {
        // Null before any validation has run, such as while the account is still loading.
        val selectedAmount = uiState.value?.selectedAmount
            ?: throw IllegalArgumentException("There was an error performing draw with unavailable selected amount for multidraw")

        viewModelScope.launch {
            loading.value = true

            // The amount goes in minor units as a Double, so 1,234.50 in a two-decimal currency is
            // sent as 123450.0. Locale.US keeps the yyyy-MM-dd digits independent of the device
            // locale.
            val data = PerformDrawData(
                accountId = accountId,
                amount = selectedAmount.minorUnitAmount.toDouble(),
                currency = selectedAmount.currency.isoCode,
                dueDate = dueDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) },
                consentFlowType = DrawConsentFlowType.TALA,
            )
            val result = lpsRepository.draw(data)
            if (result is RequestResult.Success) {
                loading.value = false
                navigateAfterDraw()
            }
            if (result is RequestResult.Error) {
                loading.value = false
                // The screen is closed before the error is handed on for display.
                closeEvents.call()
                errorNavigator.handleExceptionOrShowOops(result.throwable)
            }
        }
    }

    private fun loadAccountData() {
        viewModelScope.launch {
            loading.value = true

            val userId: Long = securitySettings.personId

            val result = lpsGetAccountUseCase(userId)
            if (result is RequestResult.Success) {
                // applyAccount clears the loading flag itself on every path.
                applyAccount(account = result.data)
            }
            if (result is RequestResult.Error) {
                val error = result.throwable
                loading.value = false
                Logger.error(
                    this,
                    "There was an error retrieving multidraw account: ${error?.message}"
                )

                errorNavigator.handleExceptionOrShowOops(error)
                closeEvents.call()
            }
        }
    }

    private fun applyAccount(account: LpsAccount) {
        lpsAccount = account
        firstWithdraw = account.isFirstWithdraw

        // Stops after lpsAccount and firstWithdraw are already assigned, but before accountId,
        // multiplier and the amounts are set.
        if (account.accountStatus !is AccountStatus.DrawAvailable) {
            val error = RuntimeException("There was an error on multidraw, account status is not in DrawAvailable state")
            loading.value = false
            Logger.error(this, error.message.orEmpty())
            errorNavigator.handleExceptionOrShowOops(error)
            closeEvents.call()
            return
        }

        this.accountId = account.accountId

        multiplier = lpsMultiplierAmountRetriever.get()

        availableAmount = account.availableAmount
        interestRate = account.interestRate
        availableAmount?.let {
            // toInt truncates: 1,234.56 with multiplier 10 gives 123 + 1 = 124 steps (indices 0 to
            // 123). The extra last step stands for the exact full amount.
            rulerValue.value = it.majorUnitAmount.toInt() / multiplier + 1

            // The initial selection is the whole available amount.
            validateAmount(desiredWithdrawAmount = account.availableAmount)
        }

        loading.value = false
    }

    private fun navigateAfterDraw() {
        // The flag tells the repayment flow whether the user chose a custom due date.
        lpsWithdrawNavigator.navigateToRepaymentFlow(dueDate != null)
        closeEvents.call()
    }

    override fun getUiState(): MutableLiveData<LocMultidrawSelectAmountUiData> = uiState

    override fun getCloseEvents(): EventChannel<Unit> = closeEvents

    override fun getErrorMessages(): EventChannel<String> = errorMessages

    override fun getRulerValue(): MutableLiveData<Int> = rulerValue

    override fun getLoading(): MutableLiveData<Boolean> = loading

    override fun onBackPressed() {
        closeEvents.call()
        // With a custom due date, backing out also routes to the extend request screen.
        if (dueDate != null) {
            lpsWithdrawNavigator.navigateToExtendRequest()
        }
    }

    override fun onDueDateChanged(dueDate: Date?) {
        // Every due date change is tracked and triggers a full reload, which resets the selection
        // to the full available amount.
        TalaAmplitudeClient.trackEvent("Loan Offer: Edit Loan Amount", analytics.getEventProperties("Loan Offer: Edit Loan Amount"))

        this.dueDate = dueDate

        loadAccountData()
    }

    override fun onRulerValueChanged(
        selectedStepValue: Int,
        maxRulerValue: Int
    ) {
        availableAmount?.let {
            // The last step selects the whole available amount, including minor units
            if (selectedStepValue == maxRulerValue - 1) {
                validateAmount(Money.fromMinorUnit(it.minorUnitAmount, it.currency))
            } else {
                val newAmountValue = selectedStepValue.toDouble() * multiplier
                validateAmount(Money.fromMajorUnit(newAmountValue, it.currency))
            }
        }
    }

    private fun validateAmount(desiredWithdrawAmount: Money) {
        // The available amount comes from lpsAccount, not the field; applyAccount sets both from
        // the same account.
        val result = lpsWithdrawAmountValidatorUseCase.validate(
            availableAmount = lpsAccount.availableAmount,
            desiredAmount = desiredWithdrawAmount,
            minimumAmount = lpsAccount.minimumDrawAmount
        )
        uiState.value = LocMultidrawSelectAmountUiData(
            selectedAmount = desiredWithdrawAmount,
            isValidAmount = result is LpsWithdrawAmountValidatorUseCase.Result.Valid,
            isFirstWithdraw = lpsAccount.isFirstWithdraw,
            dueDate = dueDate ?: lpsAccount.targetDueDate,
            availableAmount = requireNotNull(availableAmount),
            daysToDueDate = Days.daysBetween(LocalDate(Date().time), LocalDate((dueDate ?: lpsAccount.targetDueDate)?.time)).days,
            disclaimerText = stringResourceResolver.getFormattedString(
                StringRes.multidrawDisclaimerText,
                lpsStorage.getMaxTermLength() - 2,
                lpsStorage.getMaxTermLength()
            )
        )

        // An error text is always emitted, even for a valid amount, so an earlier message is
        // replaced.
        showValidationError(result = result)
    }

    private fun showValidationError(result: LpsWithdrawAmountValidatorUseCase.Result) {
        if (result is LpsWithdrawAmountValidatorUseCase.Result.Error) {
            val minimumAmount = result.minimumAmount.format()
            errorMessages.value = stringResourceResolver.getFormattedString(
                when (result.type) {
                    LpsWithdrawAmountValidatorUseCase.ErrorType.SCENARIO_1 -> R.string.multidraw_minimum_amount_scenario_1
                    LpsWithdrawAmountValidatorUseCase.ErrorType.SCENARIO_2 -> R.string.multidraw_minimum_amount_scenario_2
                },
                minimumAmount,
                minimumAmount
            )
        } else {
            // A valid result sends the common no-error string rather than leaving the last error
            // in place.
            errorMessages.value = stringResourceResolver.getString(CommonStringRes.noErrorMessage)
        }
    }
}
