/*
 * Drives a late-fee dialog: an OnStart event stores the drawn account and turns it into a Loaded
 * UI state, and the later button events become one-shot effects on a shared flow. Close, Learn
 * More, Contact Us and a successful repayment launch each save a dismissal to secure preferences
 * before or beside their effect. The account captured on OnStart is shared by state building,
 * dismissal saving and the repayment launch, so OnStart has to come first. Otherwise no repayment
 * flow starts, and the saved cycle state is an empty string.
 */
package co.fentetia.atlas.lps.presentation.latefee

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.MarkLateFeeDismissedUseCase
import co.fentetia.atlas.lps.core.domain.usecase.MarkLateFeeDismissedUseCaseImpl
import co.fentetia.atlas.lps.presentation.config.LpsLateFeeUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.latefee.mapper.LateFeeUiStateMapper
import co.fentetia.atlas.lps.presentation.latefee.mapper.LateFeeUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiEffect
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiState
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.preferences.SecurePreferences
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R
import java.util.Date

/**
 * The mapper must be a LateFeeUiStateMapperImpl and the use case a MarkLateFeeDismissedUseCaseImpl
 * whose repo and storage are also the concrete Impl types, because later code casts to them and
 * would throw ClassCastException otherwise.
 */
class LateFeeDialogViewModelImpl(
    private val config: LpsUiConfig,
    private val mapper: LateFeeUiStateMapper,
    private val hooks: LpsPaymentHooks,
    private val markDismissedUseCase: MarkLateFeeDismissedUseCase
) : LateFeeDialogViewModel() {
    /**
     * Stays Idle until an OnStart event arrives.
     */
    private val stateFlow: MutableStateFlow<LateFeeUiState> = MutableStateFlow(LateFeeUiState.Idle)
    /**
     * Has no replay and no buffer, so an effect emitted while nothing collects is dropped, and
     * emit suspends until collectors take the value.
     */
    private val effectFlow: MutableSharedFlow<LateFeeUiEffect> = MutableSharedFlow()

    override val effects: SharedFlow<LateFeeUiEffect>
        get() = effectFlow

    override val uiState: StateFlow<LateFeeUiState>
        get() = stateFlow

    /**
     * Written only by OnStart. The repayment launch and dismissal saving read it, and both treat
     * null as having no account.
     */
    private var accountStatus: AccountStatus.Drawn? = null

    override fun onEvent(event: LateFeeEvent) {
        when (event) {
            is LateFeeEvent.OnStart -> {
                accountStatus = event.accountStatus
                // The previous state is ignored, so a repeated OnStart fully replaces the dialog
                // content.
                stateFlow.update {
                    toUiState(event.accountStatus)
                }
            }
            is LateFeeEvent.OnClose -> {
                // Dismissal is saved before Close is emitted, so the flag is already stored when
                // the collector reacts to closing.
                viewModelScope.launch {
                    persistDismissal()
                    effectFlow.emit(LateFeeUiEffect.Close)
                }
            }
            is LateFeeEvent.OnMakePayment -> {
                openRepaymentFlow()
            }
            is LateFeeEvent.OnLearnMore -> {
                // The dismissal is saved in its own coroutine, whether or not a FAQ URL is set, so
                // it is recorded even when the error effect is shown.
                viewModelScope.launch {
                    persistDismissal()
                }
                config.delinquentFaqUrl?.let { url ->
                    viewModelScope.launch {
                        effectFlow.emit(LateFeeUiEffect.OpenWebPage(url))
                    }
                } ?: viewModelScope.launch {
                    // This error carries no reload action, unlike the repayment error.
                    effectFlow.emit(LateFeeUiEffect.ShowActionableError(IllegalArgumentException("delinquentFaqUrl is null")))
                }
            }
            is LateFeeEvent.OnContactUs -> {
                viewModelScope.launch {
                    persistDismissal()
                    effectFlow.emit(LateFeeUiEffect.OpenRecoveriesSupport)
                }
            }
        }
    }

    // Builds the dialog content from the repayment schedule and repayment status of the drawn account.
    private fun toUiState(accountStatus: AccountStatus.Drawn): LateFeeUiState.Loaded {
        val mapperImpl = mapper as LateFeeUiStateMapperImpl
        // An account without a repayment schedule makes this throw IllegalArgumentException.
        val repaymentSchedule = requireNotNull(accountStatus.repaymentSchedule)
        // An earlier overdue cycle takes precedence over the repayment status, and the mapper
        // builds that state from the balance alone.
        if (repaymentSchedule.lastOverdueCycle != null) {
            return mapperImpl.toUiState(repaymentSchedule.balances.outstandingBalance, accountStatus.productType)
        }
        val lateFeeSchedule = repaymentSchedule.currentCycle.lateFeeSchedule
        val outstandingBalance: Money = repaymentSchedule.balances.outstandingBalance
        val repaymentStatus = accountStatus.repaymentStatus
        val productType: ProductType = accountStatus.productType
        val lateFeeUiConfig: LpsLateFeeUiConfig = mapperImpl.lateFeeUiConfig
        // The make-payment button resource id is reused as the note text of both locally built
        // states.
        val noteRes = lateFeeUiConfig.makePaymentButtonResId
        val dateFormat: DisplayFormat = lateFeeUiConfig.dateFormat
        val uiConfig: LpsUiConfig = mapperImpl.uiConfig
        return when (repaymentStatus) {
            LpsRepaymentStatus.FIRST_LATE_FEE_APPLIED -> {
                // Uses the second entry of the late-fee schedule, so a schedule with fewer than
                // two entries throws IndexOutOfBoundsException. For a schedule of [fee A on date
                // 1, fee B on date 2], the dialog shows date 2 and amount B.
                val schedule = lateFeeSchedule[1]
                val lateFeeOn: Date = schedule.lateFeeOn
                val lateFee: Money = schedule.lateFee
                LateFeeUiState.Loaded(
                    R.drawable.ic_loan_payment_overdue,
                    ResourceDisplayText(
                        R.string.lps_late_fee_dialog_amount_information_overdue,
                        LateFeeUiStateMapperImpl.formatAmount(outstandingBalance, uiConfig, productType)
                    ),
                    ResourceDisplayText(
                        R.string.lps_late_fee_dialog_due_information_first_late_fee,
                        StringDisplayText(lateFeeOn.formatWith(dateFormat)),
                        LateFeeUiStateMapperImpl.formatAmount(lateFee, uiConfig, productType)
                    ),
                    ResourceDisplayText(noteRes),
                    LateFeeUiState.Loaded.SecondaryButtonType.LearnMore
                )
            }
            // A fully applied late fee gets the same mapper state as an overdue cycle.
            LpsRepaymentStatus.FULL_LATE_FEE_APPLIED -> mapperImpl.toUiState(outstandingBalance, productType)
            else -> {
                // Any other status shows the past-due variant with only the first scheduled date
                // and no fee amount. An empty schedule makes first() throw NoSuchElementException.
                val lateFeeOn: Date = lateFeeSchedule.first().lateFeeOn
                LateFeeUiState.Loaded(
                    R.drawable.ic_loan_payment_pastdue,
                    ResourceDisplayText(
                        R.string.lps_late_fee_dialog_amount_information_pastdue,
                        LateFeeUiStateMapperImpl.formatAmount(outstandingBalance, uiConfig, productType)
                    ),
                    ResourceDisplayText(
                        R.string.lps_late_fee_dialog_due_information_pastdue,
                        StringDisplayText(lateFeeOn.formatWith(dateFormat))
                    ),
                    ResourceDisplayText(noteRes),
                    LateFeeUiState.Loaded.SecondaryButtonType.LearnMore
                )
            }
        }
    }

    /**
     * Writes the two preferences directly to the SecurePreferences reached through the concrete
     * use case, repo and storage types.
     */
    private fun persistDismissal() {
        val currentCycleState =
            accountStatus?.repaymentSchedule?.currentCycle?.state
        val preferences: SecurePreferences =
            (((markDismissedUseCase as MarkLateFeeDismissedUseCaseImpl).dismissalRepo as LpsDismissalRepoImpl)
                .lpsStorage as LpsStorageImpl).preferences
        preferences.putBooleanPreference("lps_late_fee_dialog_dismissed", true)
        // With no account, schedule, current cycle or state, the raw value falls back to an empty
        // string.
        preferences.putStringPreference("lps_last_late_fe_cycle_state", currentCycleState?.rawValue ?: "")
    }

    private fun openRepaymentFlow() {
        // Does nothing if OnStart has not stored an account yet.
        accountStatus?.let { accountStatus ->

            val params =
                LpsPaymentHooks.Params(
                    maxPayoffAmount = accountStatus.maxPayoffAmount,
                    payoffAmount = accountStatus.payoffAmount,
                    accountId = accountStatus.accountId,
                    dueDate = accountStatus.targetDueDate,
                    productType = accountStatus.productType
                )
            // The hook runs on the IO scheduler and its result is delivered on the UI scheduler.
            // The subscription joins disposables, so it is disposed together with them.
            hooks.launchCashInFlow(params)
                .subscribeOnIo()
                .observeOnUi()
                .subscribe(
                    { navigationEvent ->
                        viewModelScope.launch {
                            // The dismissal is saved only when the hook yields a navigation event,
                            // and it is stored before that event is emitted.
                            persistDismissal()
                            effectFlow.emit(LateFeeUiEffect.NavigationEvent(navigationEvent))
                        }
                    },
                    { error ->
                        Logger.reportMessage(
                            message = "There was an error processing Repayment flow in LateFeeDialog: ${error.message}",
                            extra = null,
                            sender = this
                        )
                        // The reload action calls this method again, which rebuilds the params
                        // from whatever account is stored at that time.
                        viewModelScope.launch {
                            effectFlow.emit(
                                LateFeeUiEffect.ShowActionableError(
                                    error = error,
                                    reloadAction = ::openRepaymentFlow
                                )
                            )
                        }
                    }
                ).addTo(disposables)
        }
    }
}
