/*
 * Runs a cash-out confirmation screen. onDataLoaded must run first: it stores the outlet, loan
 * details and UI model in lateinit fields that later callbacks read, and it fills the view. On
 * confirm, the TALA_CARD channel goes to a separate card flow. Every other channel is validated
 * through LoanFlow, subscribed on a background scheduler and observed on the main thread. A Valid
 * result requests the cash-out, and the Blocked and Invalid results disable the confirm button and
 * show a message.
 */
package co.fentetia.legacy.cashout.confirmdetails

import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.base.rx.extensions.withLoading
import co.fentetia.cashout.activity.details.ConfirmDetailsAnalytics
import co.fentetia.cashout.activity.details.model.CashoutDetailsUiModel
import co.fentetia.cashout.activity.details.model.UiModelMapper
import co.fentetia.cashout.activity.details.validation.CashoutValidationResult
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.presentation.mvp.LifecycleDestroyAwareRxPresenter
import co.fentetia.hooks.CashoutHooks
import co.fentetia.cashoutoptions.cashout.options.CashOutTalaCardFlow
import co.fentetia.legacy.cashout.options.experiment.CashOutOptionsExperimentProvider
import co.fentetia.legacy.chat.SupportReason
import co.fentetia.legacy.legacynetworking.servernavigation.LoanIdLegacy
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.navigation.presentation.SendEmailNavigator
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utils.exhaustive
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ConfirmDetailsPresenter @Inject constructor(
        val view: ConfirmDetailsView,
        private val dataSourceErrorHandler: DataSourceErrorHandler,
        private val analytics: ConfirmDetailsAnalytics,
        private val idConverter: UiModelMapper,
        private val cashOutTalaCardFlow: CashOutTalaCardFlow,
        private val loanFlow: LoanFlow,
        private val stringResourceResolver: StringResourceResolver,
        private val sendEmailNavigator: SendEmailNavigator,
        private val cashOutOptionsExperimentProvider: CashOutOptionsExperimentProvider,
        private val securitySettings: SecuritySettings,
        private val hooks: CashoutHooks
) : LifecycleDestroyAwareRxPresenter<ConfirmDetailsView>(view), ConfirmDetailsContract {

    /**
     * These fields are assigned only in onDataLoaded, so onConfirm, onEnabledChanged and the
     * validation path throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var cashoutOutlet: CashoutOutlet
    private lateinit var loanDetails: LoanDetails
    private lateinit var uiModel: CashoutDetailsUiModel

    /**
     * Builds the properties sent to the experiment tracker. The cast throws ClassCastException if
     * the loan id is not a LoanIdLegacy.
     */
    private fun buildAnalyticsParams(): Map<String, Any> {
        return mapOf(
                "channel" to cashoutOutlet.cashoutChannelId.toString(),
                "amount" to loanDetails.totalAmount.formatMoney(),
                "loanId" to (loanDetails.loanId as LoanIdLegacy).value
        )
    }

    override fun onResume() {
        hooks.notifyResumed()
    }

    /**
     * For TALA_CARD, both confirmed and input are ignored, and only the card flow starts, with no
     * validation.
     */
    override fun onConfirm(confirmed: Boolean, input: String) {
        when (cashoutOutlet.cashoutChannelId) {
            CashoutChannelId.TALA_CARD -> {
                cashOutOptionsExperimentProvider.trackCashout(buildAnalyticsParams())
                cashOutTalaCardFlow.start(loanDetails)
            }
            else -> {
                // The repayment day comes from the stored loan details and is carried through
                // validation unchanged so it reaches requestCashout.
                validateCashout(input, confirmed, loanDetails.targetRepaymentDay)
            }
        }
    }

    override fun onNavigateBack() {
        analytics.logExitBack()
        view.finish()
    }

    override fun onCancel() {
        hooks.notifyCancelled()
    }

    override fun onContactSupport(linkUrl: String) {
        val reason = SupportReason.ACCOUNT_PHONE_UPDATE
        val subject = stringResourceResolver.getString(reason.subjectResId)
        val body = stringResourceResolver.getString(reason.emailBodyResId)
        sendEmailNavigator.sendEmail(linkUrl, subject, body)
    }

    override fun onInputChanged(input: String) {
        // Whitespace-only input such as "  " leaves the button disabled, and any edit clears an
        // error already shown.
        view.setConfirmButtonEnabled(input.isNotBlank())
        view.hideError()
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // The checkbox controls the button only when the channel's UI model has a confirmation
        // checkbox. Otherwise the call does nothing.
        if (uiModel.hasConfirmationCheckbox()) {
            view.setConfirmButtonEnabled(enabled)
        }
    }

    private fun validateCashout(input: String, confirmed: Boolean, targetRepaymentDay: Int) {
        // Only an exactly empty string is stopped here, with no network call. Input like "  "
        // passes this check and goes on to validation.
        if (isInputEmptyAndRequired(input)) {
            view.showInputRequiredError()
            return
        }
        // Validation is subscribed on the given scheduler, and results are delivered on the main
        // thread because the handlers call the view.
        val overdraftFees = loanFlow.validateCashout(cashoutOutlet, input)
                .subscribeOn(m.b.m0.a.c())
                .observeOn(AndroidSchedulers.mainThread())
        val subscribe = overdraftFees
                .withLoading(view)
                .subscribe(
                        { onValidateSuccess(input, confirmed, targetRepaymentDay, it) },
                        { onValidateError(it) })
        // The subscription is handed to trackDisposable rather than being dropped.
        trackDisposable(subscribe)
    }

    private fun onValidateSuccess(input: String, confirmed: Boolean, targetRepaymentDay: Int, result: CashoutValidationResult) {
        handleCashoutResult(result, input, confirmed, targetRepaymentDay)
    }

    private fun onValidateError(throwable: Throwable) {
        // The button is disabled before the error is handled. An edit that leaves non-blank text
        // re-enables it through onInputChanged, which lets the user retry.
        view.setConfirmButtonEnabled(false)
        dataSourceErrorHandler.handle(throwable)
    }

    private fun handleCashoutResult(cashoutResult: CashoutValidationResult, input: String, confirmed: Boolean,
                                    targetRepaymentDay: Int) {
        return when (cashoutResult) {
            is CashoutValidationResult.Valid -> {
                // Analytics and experiment tracking both run before the cash-out request is made,
                // whatever that request's outcome turns out to be.
                analytics.logCashoutConfirmed(cashoutOutlet)
                cashOutOptionsExperimentProvider.trackCashout(buildAnalyticsParams())
                loanFlow.requestCashout(loanDetails.loanId, input, cashoutOutlet, confirmed, targetRepaymentDay)
            }
            is CashoutValidationResult.Blocked -> {
                view.setConfirmButtonEnabled(false)
                view.showCashoutBlocked()
            }
            is CashoutValidationResult.Invalid -> {
                view.setConfirmButtonEnabled(false)
                view.showValidationError(cashoutResult.message)
            }
        }.exhaustive
    }

    private fun isInputEmptyAndRequired(input: String) = uiModel.isInputRequired() && input.isEmpty()

    override fun onDataLoaded(data: ConfirmDetailsData) {
        cashoutOutlet = data.cashoutOutlet
        when (val cashoutType = data.cashoutType) {
            is LoanDetails -> loanDetails = cashoutType
            else -> {
                // When this throws, cashoutOutlet has already been assigned, but loanDetails and
                // uiModel remain unset.
                throw IllegalArgumentException("CashoutType has to be LoanDetails in legacy")
            }

        }
        // The UI model depends only on the channel id. It drives the checkbox rule, the
        // input-required rule and the fallback outlet name.
        uiModel = idConverter.convert(cashoutOutlet.cashoutChannelId)
        analytics.logEvent("Cashout: Review My Loan")
        val cashoutDetails = data.cashoutDetails
        view.showCashoutDetails(cashoutDetails, uiModel)
        // Saved input is pre-filled and the button is enabled without checking whether the saved
        // text is blank.
        when (val savedInput = data.savedInput.previouslySavedInput) {
            is CashoutSavedInput.Input.StoredInput -> {
                view.fillSavedInput(savedInput.input)
                view.setConfirmButtonEnabled(true)
            }
            is CashoutSavedInput.Input.Empty -> {
            }
        }.exhaustive
        view.showPhoneNumber(data.recipientInfo.phoneNumber)
        view.showFullName(data.recipientInfo.fullName)
        // The outlet's bank name is shown when a bank is present. Otherwise the channel's outlet
        // name is resolved from the UI model's string resource.
        val bank = data.cashoutOutlet.bank
        if (bank != null) {
            view.showBankName(bank.name)
        } else {
            view.showBankName(stringResourceResolver.getString(uiModel.outletNameResId()))
        }
        // The card section is shown only for TALA_CARD, the same channel that onConfirm routes to
        // the card flow.
        if (cashoutOutlet.cashoutChannelId == CashoutChannelId.TALA_CARD) {
            view.setTalaCardVisible(true)
        } else {
            view.setTalaCardVisible(false)
        }
    }

}
