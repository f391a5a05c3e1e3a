/*
 * Drives the installments terms review screen, from loading the draw terms through consent or
 * cancellation of the draw. Events from the screen enter through onEvent, which logs analytics and
 * either changes uiState, emits a one-off Effect, opens an agreement or URL, or starts a use case
 * in viewModelScope. The loaded account, terms data and selected due date are cached in mutable
 * fields and read later by the consent, agreement and edit-date paths, so loadData must succeed
 * before those paths can act. Failures go to the actionable error navigator with a retry lambda
 * that reruns the same step.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsTermsDataUseCase
import co.fentetia.atlas.lps.domain.usecase.ResolveInstallmentTypeUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics.Properties.CoverSheet
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics.Properties.EditDate
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics.Properties.FeesLink
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigator
import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.model.InstallmentsTermsData
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.navigation.PaymentDateRoute
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation.InstallmentsTermsRoute
import co.fentetia.atlas.lps.presentation.usecase.CancelAndGetAccountResult
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccount
import co.fentetia.atlas.lps.presentation.usecase.ConsentAndGetDisbursementAccountResult
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCase
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.utilities.formatDateDashed
import co.fentetia.utilities.isSameDate
import java.util.Date
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InstallmentsTermsViewModelImpl(
    private val analytics: OfferAmplitudeAnalytics,
    private val cancelDrawUseCase: CancelLpsDrawAndGetDrawAvailableAccount,
    private val consentDrawUseCase: ConsentDrawAndReloadAccountUseCase,
    private val getTermsDataUseCase: GetInstallmentsTermsDataUseCase,
    private val resolveInstallmentTypeUseCase: ResolveInstallmentTypeUseCase,
    private val errorNavigator: ActionableErrorNavigator,
    private val cashoutFlow: LpsCashoutFlow,
    private val uiModelMapper: InstallmentsTermsUiModelMapper,
    private val customTabsNavigator: CustomTabsNavigator,
    private val privacyPolicyUrl: PrivacyPolicyUrl,
    private val borrowingAgreementsNavigator: LpsBorrowingAgreementsNavigator,
    savedStateHandle: SavedStateHandle,
    private val uiConfig: InstallmentsTermsUiConfig,
) : InstallmentsTermsViewModel() {
    /**
     * The screen starts with only the configured title; uiModel stays null until the first
     * successful load.
     */
    private val _uiState = MutableStateFlow(UiState(title = uiConfig.title))
    private val _effects = MutableSharedFlow<Effect>()
    /**
     * The navigation arguments are decoded from saved state once, when the view model is built;
     * only the installment type is read from them here.
     */
    private val route = savedStateHandle.toRoute<InstallmentsTermsRoute>()
    /**
     * Filled by loadData and replaced after a successful consent; consent, agreement and edit-date
     * actions return early or fail while it is null.
     */
    private var account: LpsAccount? = null
    private var termsData: InstallmentsTermsData? = null
    /**
     * Assigned only by loadData, from the loaded due date, and by a date change, so reading it
     * before the first successful load throws.
     */
    private lateinit var selectedDate: Date
    /**
     * Blocks a second cancel request while one is in flight; cleared on both success and failure.
     */
    private var isClosing = false

    override val uiState: StateFlow<UiState> = _uiState
    override val effects: SharedFlow<Effect> = _effects

    /**
     * Each event maps to exactly one branch; close and back both cancel the draw without the use
     * case's loading flag.
     */
    override fun onEvent(event: Event) {
        when (event) {
            Event.OnStart -> loadData()
            Event.OnAcceptTermsClicked -> acceptTerms()
            Event.OnCloseClicked -> cancelDraw(showLoading = false, userAction = event)

            Event.OnNavigateBackClicked -> cancelDraw(showLoading = false, userAction = event)

            Event.OnViewAgreementClicked -> {
                analytics.logCtaClicked(AmplitudeEvents.Click.Value.TermsAndConditions, "installments_review")
                runCatching {
                    // Any failure here, such as a null account, a status other than DrawConsent or
                    // a missing agreement info, throws inside runCatching and is sent to the error
                    // navigator instead of crashing.
                    requireNotNull((account?.accountStatus as AccountStatus.DrawConsent).userAgreementInfo)
                }.onSuccess { userAgreementInfo ->
                    borrowingAgreementsNavigator.openBorrowingAgreement(
                        recordType = userAgreementInfo.recordType,
                        recordId = userAgreementInfo.recordId,
                        agreementType = LpsAgreementType.LOAN
                    )
                }.onFailure {
                    errorNavigator.handleExceptionOrShowOops(t = it)
                }
            }

            Event.OnViewCoverSheetClicked -> {
                analytics.logCtaClicked(CoverSheet, "installments_review")
                runCatching {
                    // Same guard as the agreement branch, but for the cover sheet record.
                    requireNotNull((account?.accountStatus as AccountStatus.DrawConsent).coverSheetInfo)
                }.onSuccess { coverSheetInfo ->
                    borrowingAgreementsNavigator.openBorrowingAgreement(
                        recordType = coverSheetInfo.recordType,
                        recordId = coverSheetInfo.recordId,
                        agreementType = LpsAgreementType.COVER_SHEET
                    )
                }.onFailure {
                    errorNavigator.handleExceptionOrShowOops(t = it)
                }
            }

            Event.OnViewPolicyClicked -> {
                analytics.logCtaClicked(AmplitudeEvents.Click.Value.PrivacyPolicy, "installments_review")
                // Opens a fixed privacy page in a custom tab rather than a URL taken from the
                // loaded data.
                customTabsNavigator.open("https://lender.example/aviso-de-privacidad-mx/", false)
            }

            Event.OnEditDueDateClicked -> {
                analytics.logCtaClicked(EditDate, "installments_review")
                resolveInstallmentTypeAndNavigateToEditDueDate()
            }

            is Event.OnCheckboxChanged -> {
                // The new map is built from a copy of the current checkbox states, so other boxes
                // keep their values. If uiModel is still null, the copy yields null and the change
                // is dropped.
                val currentUiState = _uiState.value
                val currentCheckboxes =
                    currentUiState.uiModel?.checkboxesState
                        ?.toMutableMap()
                        ?: mutableMapOf()
                currentCheckboxes[event.type] = event.isChecked

                _uiState.update {
                    currentUiState.copy(
                        uiModel = currentUiState.uiModel?.copy(
                            checkboxesState = currentCheckboxes.toImmutableMap()
                        )
                    )
                }
            }

            is Event.OnDateChanged -> {
                // Log the confirmed payment date
                analytics.logPopUpClicked(
                    label = "payment_date",
                    section = "installments_review",
                    ctaKey = AmplitudeEvents.Click.Value.Confirm,
                    properties = mapOf(
                        "date" to event.date.formatDateDashed()
                    )
                )
                // Terms are reloaded only when the day changes; confirming the same date just logs
                // the analytics event.
                if (!selectedDate.isSameDate(event.date)) {
                    selectedDate = event.date
                    loadData()
                }
            }

            is Event.OnDisclosureLinkClicked -> {
                // Only fee links get a dedicated analytics event; every link type still opens
                // through the OpenUrl effect.
                if (event.type == InstallmentsTermsUiModel.ExternalLink.Type.FEES) {
                    analytics.logCtaClicked(FeesLink, "installments_review")
                }
                viewModelScope.launch {
                    _effects.emit(Effect.OpenUrl(event.url))
                }
            }
        }
    }

    /**
     * consentRequired is false on a normal tap; retries from a failure pass on the value chosen
     * there, which is true after the consent call succeeded but a later step failed.
     */
    private fun acceptTerms(consentRequired: Boolean = false) {
        analytics.logCtaClicked(AmplitudeEvents.Click.Value.Accept, "installments_review")

        val allRequiredCheckboxesAccepted = _uiState.value.uiModel
            ?.checkboxesState
            ?.values
            ?.all { it }
            ?: false

        // Both rules must hold: every stored box is checked, and the number checked equals the
        // number of enabled boxes. With three enabled boxes and a map holding two checked entries,
        // the first rule passes but 2 != 3, so the user is asked to consent. An empty map passes
        // only when no boxes are enabled.
        if (allRequiredCheckboxesAccepted && _uiState.value.uiModel?.checkboxesState?.values?.count { it }
                ?.let { it == uiConfig.checkboxesUiConfig.enabledCheckboxes.size } == true
        ) {
            // Without a loaded account the tap does nothing; loading is not shown.
            val account = account ?: return
            setLoading(isLoading = true)
            viewModelScope.launch {
                consentDraw(account, consentRequired)
            }
        } else {
            handleConsentRequired()
        }
    }

    /**
     * Marks consent as missing in the model and asks the screen to scroll down to the checkboxes.
     */
    private fun handleConsentRequired() {
        _uiState.update {
            it.copy(
                uiModel = _uiState.value.uiModel?.copy(
                    isConsentRequired = true
                )
            )
        }
        viewModelScope.launch {
            _effects.emit(Effect.ScrollToBottom())
        }
    }

    private suspend fun consentDraw(account: LpsAccount, consentRequired: Boolean) {
        // The use case result is split three ways: success continues to disbursement, while a
        // consent failure retries with false and an account reload failure retries with true.
        when (val result = consentDrawUseCase(account.accountId, consentRequired)) {
            is ConsentAndGetDisbursementAccountResult.Success -> onAcceptTermsSuccess(result.account)
            is ConsentAndGetDisbursementAccountResult.ConsentDrawFailed -> onAcceptTermsFailure(result.throwable, false)
            is ConsentAndGetDisbursementAccountResult.GetAccountFailed -> onAcceptTermsFailure(result.throwable, true)
        }
    }

    /**
     * Every call, including date changes and retries, logs a screen view and shows loading until
     * the result arrives.
     */
    private fun loadData() {
        analytics.logScreenViewed("installments_review")
        setLoading(isLoading = true)
        viewModelScope.launch {
            runCatching {
                // getOrThrow turns a failed result into an exception, so runCatching routes both
                // failed results and thrown errors to onFailure.
                getTermsDataUseCase.execute().getOrThrow()
            }.onSuccess { data ->
                termsData = data
                // The account, terms data and selected date are all replaced together from one
                // response, so they always describe the same draw.
                account = data.account
                selectedDate = data.drawConsentStatus.dueDate
                _uiState.update { state ->
                    state.copy(isLoading = false, uiModel = uiModelMapper.map(data))
                }
            }.onFailure { throwable ->
                setLoading(false)
                errorNavigator.handleExceptionOrShowOops(
                    t = throwable,
                    reloadAction = { loadData() }
                )
            }
        }
    }

    /**
     * Does nothing until terms data is loaded.
     */
    private fun resolveInstallmentTypeAndNavigateToEditDueDate() {
        viewModelScope.launch {
            val data = termsData ?: return@launch
            // An Unknown type is resolved from the account, amount and due date first.
            val installmentType = if (route.installmentType == InstallmentType.Unknown) {
                // Loading covers only the resolve request; it is cleared before the result is
                // checked, so an error does not leave the spinner on.
                setLoading(true)
                val result = resolveInstallmentTypeUseCase.execute(
                    data.account.accountId, data.drawConsentStatus.amount, data.drawConsentStatus.dueDate,
                )
                setLoading(false)
                // On error the coroutine ends after handing off to the error navigator, whose
                // retry reruns this whole method, not just the request.
                when (result) {
                    is RequestResult.Success -> result.data
                    is RequestResult.Error -> return@launch errorNavigator.handleExceptionOrShowOops(
                        t = result.throwable,
                        reloadAction = { resolveInstallmentTypeAndNavigateToEditDueDate() },
                    )
                }
            } else {
                route.installmentType
            }
            navigateToEditDueDate(installmentType)
        }
    }

    /**
     * Requires the cached account to be in DrawConsent with a non-null cycle count; otherwise the
     * cast or requireNotNull throws.
     */
    private suspend fun navigateToEditDueDate(installmentType: InstallmentType) {
        val account = account ?: return
        val drawConsent = account.accountStatus as AccountStatus.DrawConsent
        // The route carries the currently selected date as epoch milliseconds, so a date already
        // changed on this screen is the one shown for editing.
        val paymentDateRoute = PaymentDateRoute(
            account.accountId,
            drawConsent.amount,
            requireNotNull(drawConsent.cycleCount),
            selectedDate.time,
            true,
            installmentType
        )
        _effects.emit(Effect.NavigateToRoute(paymentDateRoute))
    }

    private fun onAcceptTermsFailure(throwable: Throwable?, consentRequired: Boolean) {
        // The fallback exception is used only for analytics; the error navigator still receives
        // the original, possibly null, throwable.
        val error = throwable ?: IllegalStateException("Unknown error when accepting terms")
        analytics.logFailedValidation(error, errorDetails = "installments_review")
        setLoading(false)
        errorNavigator.handleExceptionOrShowOops(
            t = throwable,
            reloadAction = { acceptTerms(consentRequired) }
        )
    }

    private fun onAcceptTermsSuccess(updatedAccount: LpsAccount) {
        // A successful consent is expected to move the account into Disbursement; the draw id and
        // current draw amount from that status start the cashout flow.
        val disbursementStatus = updatedAccount.accountStatus as AccountStatus.Disbursement
        cashoutFlow.startLpsDisbursementFlowForAccount(
            account = updatedAccount,
            drawId = disbursementStatus.drawId,
            amount = disbursementStatus.currentDrawAmount
        ).subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    // The cached account is replaced only after the disbursement flow completes,
                    // and a failure there retries acceptance with consentRequired set to true.
                    account = updatedAccount
                    setLoading(false)
                },
                { throwable -> onAcceptTermsFailure(throwable, true) }
            )
            .also { disposables.add(it) }
    }

    /**
     * Changes only the loading flag, leaving the title and ui model as they are.
     */
    private fun setLoading(isLoading: Boolean) {
        _uiState.update { state ->
            state.copy(isLoading = isLoading)
        }
    }

    /**
     * The guard makes repeated close or back taps issue one cancel request. Both use case failure
     * variants are rethrown so a single onFailure path handles them.
     */
    private fun cancelDraw(showLoading: Boolean, userAction: Event) {
        if (isClosing) return
        isClosing = true
        setLoading(isLoading = true)
        viewModelScope.launch {
            runCatching {
                when (val result = cancelDrawUseCase.execute(account?.accountId, showLoading)) {
                    is CancelAndGetAccountResult.Success -> Unit
                    is CancelAndGetAccountResult.CancelDrawFailed -> throw result.throwable
                    is CancelAndGetAccountResult.GetAccountFailed -> throw result.throwable
                }
            }.onSuccess {
                isClosing = false
                // The guard is cleared before the screen is closed.
                _effects.emit(Effect.Close)
            }.onFailure { throwable ->
                onCancelDrawFailure(throwable, userAction, showLoading)
            }
        }
    }

    /**
     * The guard is cleared first so the retry lambda, or a new tap, can start another cancel.
     */
    private fun onCancelDrawFailure(throwable: Throwable, userAction: Event, showLoading: Boolean) {
        isClosing = false
        analytics.logFailedValidation(throwable, "installments_review")
        setLoading(false)
        // A conflict response still closes the screen and shows no error; any other failure offers
        // a retry of the same cancel with the same arguments.
        if (throwable is HttpConflictException) {
            viewModelScope.launch {
                _effects.emit(Effect.Close)
            }
            return
        }
        errorNavigator.handleExceptionOrShowOops(
            t = throwable,
            reloadAction = { cancelDraw(showLoading, userAction) }
        )
    }
}
