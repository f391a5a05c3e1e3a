/*
 * Drives the top-up loan terms screen: the screen hands in confirmation data, the terms are
 * fetched and turned into display rows, and once the user accepts them the top-up is started and
 * its receipt fetched. All progress and failures are published through state as one
 * TopUpTermsUiModel, while screen changes go out as NavigationEvent values. Each network step
 * records which step failed, so goHome can re-run that step with isRetrying set. The stored
 * confirmation data, the last terms data and the analytics exit are shared between steps, and
 * initiateTopUp must run before any retry or top-up can act.
 */
package co.fentetia.atlas.topup.ui.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.repository.TopUpConfirmationRepo
import co.fentetia.atlas.topup.data.repository.TopUpReceiptResult
import co.fentetia.atlas.topup.data.repository.TopUpTermsRepo
import co.fentetia.atlas.topup.data.repository.TopUpTransactionReceiptRepo
import co.fentetia.atlas.topup.network.model.TopUpTermsData
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.ui.terms.analytics.TopUpTermsAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.terms.analytics.TopUpTermsAmplitudeHelper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.views.util.DisplayText

import kotlinx.coroutines.launch

import mx.com.tala.R

class TopUpTermsViewModelImpl(
    private val confirmationRepo: TopUpConfirmationRepo,
    private val receiptRepo: TopUpTransactionReceiptRepo,
    private val termsRepo: TopUpTermsRepo,
    private val uiModelMapper: TopUpTermsUiModelMapper,
    private val analytics: TopUpTermsAmplitudeAnalytics
) : TopUpTermsViewModel() {
    /**
     * Set only by the public initiateTopUp; the terms retry in goHome and the private
     * initiateTopUp both do nothing while it is null.
     */
    private var confirmationData: TopUpConfirmationData? = null
    /**
     * Holds the last successfully fetched terms; onLongOperationTimeout reads its amounts, logging
     * null for each while no fetch has succeeded.
     */
    private var termsData: TopUpTermsData? = null
    /**
     * Exit reported by onLongOperationTimeout: loadTerms sets BACK_EXIT, the public initiateTopUp
     * clears it, the private initiateTopUp sets PRIMARY_EXIT, and null is reported as CLOSE_EXIT.
     */
    private var amplitudeExit: AmplitudeExit? = null

    private val _navigationEvent = MutableLiveData<NavigationEvent>()
    override val navigationEvents: LiveData<NavigationEvent> get() = _navigationEvent

    /**
     * Starts in a loading state so the screen shows progress before initiateTopUp supplies data
     * and the first fetch finishes.
     */
    private val _uiState = MutableLiveData(TopUpTermsUiModel(isLoading = true))
    override val state: LiveData<TopUpTermsUiModel> get() = _uiState

    /**
     * Only records the back exit for analytics; it fetches nothing, since the terms load is
     * started by initiateTopUp(confirmationData).
     */
    override fun loadTerms() {
        amplitudeExit = TopUpAmplitudeHelper.BACK_EXIT
    }

    /**
     * Set the accepted state of the loan terms.
     *
     * @param accepted True/false for whether user has accepted loan terms.
     */
    override fun setTermsAccepted(accepted: Boolean) {
        // The Elvis operator binds tighter than &&, so accepting always clears the terms-required
        // warning, while unticking keeps the previous warning value. For example, a shown warning
        // followed by accepted = true gives false, and a later accepted = false leaves it false
        // until retry raises it again.
        _uiState.value = _uiState.value?.copy(
            isTermsAccepted = accepted,
            shouldShowTermsRequired = !accepted && _uiState.value?.shouldShowTermsRequired ?: false
        )
    }

    /**
     * Acts as the continue action: with the terms accepted it starts the top-up as a first
     * attempt, otherwise it only raises the terms-required warning.
     */
    override fun retry() {
        if (_uiState.value?.isTermsAccepted == true) {
            initiateTopUp(false)
        } else {
            _uiState.value = _uiState.value?.copy(
                shouldShowTermsRequired = true
            )
        }
    }

    override fun goHome() {
        // Only an explicit false sends the user home; true, or a missing state, re-runs whichever
        // step recorded the current error with isRetrying = true, and no recorded error does
        // nothing.
        if (_uiState.value?.isRetryEnabled == false) {
            _navigationEvent.value = NavigationEvent.ToHome
        } else {
            when (_uiState.value?.error) {
                // Re-fetching the terms needs the stored confirmation data and is skipped without
                // it.
                TopUpTermsError.GET_DATA -> confirmationData?.let { data ->
                    getTopUpTermsData(data, true)
                }
                TopUpTermsError.INITIATE -> initiateTopUp(true)
                TopUpTermsError.GET_RECEIPT -> getTopUpReceipt(true)
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Entry point for the screen's input: it stores the data for later retries and for the top-up
     * itself, then fetches the terms as a first attempt. Clearing amplitudeExit means a timeout
     * before the user continues reports CLOSE_EXIT.
     */
    override fun initiateTopUp(confirmationData: TopUpConfirmationData) {
        this.confirmationData = confirmationData
        getTopUpTermsData(confirmationData, false)
        amplitudeExit = null
    }

    /**
     * Logs the accept-terms analytics event with the exit left by the last step, the environment
     * fixed to MX, the three amounts formatted with the FULL pattern (or null when no terms were
     * loaded) and the acceptance flag; it changes neither state nor navigation.
     */
    override fun onLongOperationTimeout() {
        val exit = amplitudeExit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        val data = termsData
        val termsAccepted = _uiState.value?.isTermsAccepted ?: false
        val helper = analytics as TopUpTermsAmplitudeHelper
        helper.logAmplitudeEvent(
            TopUpTermsAmplitudeHelper.AcceptLoanTermsEvent.event.name,
            mapOf(
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
                TopUpTermsAmplitudeHelper.AcceptLoanTermsEvent.ExitProperty.name to exit,
                TopUpTermsAmplitudeHelper.AcceptLoanTermsEvent.LoanPrincipalOwnedProperty.name to
                    data?.creditLine?.let { MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.FULL) },
                TopUpTermsAmplitudeHelper.AcceptLoanTermsEvent.PreviousTotalDueProperty.name to
                    data?.totalCreditLine?.let { MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.FULL) },
                TopUpTermsAmplitudeHelper.AcceptLoanTermsEvent.TotalDueProperty.name to
                    data?.totalToPay?.let { MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.FULL) },
                TopUpTermsAmplitudeHelper.AcceptLoanTermsEvent.TermsAcceptedProperty.name to termsAccepted
            )
        )
    }

    /**
     * Leaves the flow by navigating home whatever error is recorded.
     */
    override fun onError() {
        _navigationEvent.value = NavigationEvent.ToHome
    }

    /**
     * Fetches and lays out the terms; isRetrying only decides the second argument given to
     * errorState on failure.
     */
    private fun getTopUpTermsData(confirmationData: TopUpConfirmationData, isRetrying: Boolean) {
        // viewModelScope runs on the main dispatcher, which the LiveData value assignments below
        // require, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Clears any earlier error and long-operation flag before the request, so a retry
            // shows plain loading.
            _uiState.value = _uiState.value?.copy(
                isLoading = true,
                isRunningLongOperation = false,
                error = null
            )
            when (val result = termsRepo.getTopUpTermsData(confirmationData)) {
                is RequestResult.Success -> {
                    val data = result.data
                    // Kept for the analytics logged by onLongOperationTimeout.
                    termsData = data
                    // Day and short month of the payment limit date, reused both as the due-date
                    // row value and as an argument of the total-to-pay label.
                    val dueDate = DisplayText.ResourceDisplayText(
                        R.string.top_up_terms_due_date,
                        DisplayText.StringDisplayText(data.paymentLimitDate.formatWith(DisplayFormat.DAY)),
                        DisplayText.StringDisplayText(data.paymentLimitDate.formatWith(DisplayFormat.SHORT_MONTH))
                    )
                    val pattern = MoneyAmountFormatPattern.FULL
                    // Fourteen rows in two sections split by a SpaceRow: the credit line summary
                    // ending in its bold total, then the recharge breakdown ending in the bold
                    // total to pay.
                    val rows = ArrayList<TopUpTermsRow>()
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_current_credit_line_label),
                            asBold = true
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_date_limit_label),
                            dueDate
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_credit_amount_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.creditLine, pattern))
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_interest_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.interest, pattern))
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_iva_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.iva, pattern))
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_past_airtime_purchase_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.pastAirtimePurchase, pattern))
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_total_credit_line_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.totalCreditLine, pattern)),
                            asBold = true
                        )
                    )
                    rows.add(TopUpTermsRow.SpaceRow)
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_cellphone_recharge_label),
                            asBold = true
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_recharge_amount_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.rechargeAmount, pattern))
                        )
                    )
                    // Reuses the interest and IVA labels of the credit section, here with a grey
                    // label color.
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_interest_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.rechargeInterest, pattern)),
                            labelColor = R.color.grey
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_iva_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.rechargeIva, pattern)),
                            labelColor = R.color.grey
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_confirmation_total_recharge_label),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.totalRecharge, pattern))
                        )
                    )
                    rows.add(
                        TopUpTermsRow.LabelRow(
                            DisplayText.ResourceDisplayText(R.string.top_up_terms_total_to_pay_label, dueDate),
                            DisplayText.StringDisplayText(MoneyAmountFormatter.format(data.totalToPay, pattern)),
                            asBold = true
                        )
                    )
                    // Replaces the whole model instead of copying it, so every field except the
                    // rows, including isTermsAccepted and any error, takes its constructor
                    // default.
                    _uiState.value = TopUpTermsUiModel(rows)
                }
                is RequestResult.Error -> {
                    // The throwable or its message may be null, in which case null is logged.
                    Logger.error(this@TopUpTermsViewModelImpl, result.throwable?.message)
                    // A first failure passes true as errorState's second argument and a retried
                    // one passes false; a null state stays null.
                    _uiState.value = _uiState.value?.let {
                        it.errorState(TopUpTermsError.GET_DATA, !isRetrying)
                    }
                }
            }
        }
    }

    /**
     * Fetches the receipt after a successful top-up start; the long-operation state is set before
     * launching, so it is already in place when this call returns.
     */
    private fun getTopUpReceipt(isRetrying: Boolean) {
        _uiState.value = _uiState.value?.let {
            it.longOperationState()
        }

        viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            // InProgress goes home without a receipt and Success opens the receipt; Error follows
            // the same first-attempt rule as the other steps, while Failed always passes false
            // whatever isRetrying is.
            when (val result = receiptRepo.getTopUpTransactionReceipt()) {
                is TopUpReceiptResult.InProgress -> _navigationEvent.value = NavigationEvent.ToHome
                is TopUpReceiptResult.Success -> {
                    _navigationEvent.value = NavigationEvent.ToReceipt(result.receipt)
                }
                is TopUpReceiptResult.Error -> {
                    _uiState.value = _uiState.value?.let {
                        it.errorState(TopUpTermsError.GET_RECEIPT, !isRetrying)
                    }
                }
                is TopUpReceiptResult.Failed -> {
                    _uiState.value = _uiState.value?.let {
                        it.errorState(TopUpTermsError.GET_RECEIPT, false)
                    }
                }
            }
        }
    }

    private fun initiateTopUp(isRetrying: Boolean) {
        // Returning here leaves both state and amplitudeExit untouched when
        // initiateTopUp(confirmationData) was never called.
        val data = confirmationData ?: return
        amplitudeExit = TopUpAmplitudeHelper.PRIMARY_EXIT
        viewModelScope.launch {
            _uiState.value = _uiState.value?.let { it.longOperationState() }
            // A success always fetches the receipt as a first attempt, even when this call was
            // itself a retry.
            when (val result = confirmationRepo.initiateTopUp(confirmationData = data)) {
                is RequestResult.Success -> getTopUpReceipt(false)
                is RequestResult.Error -> {
                    Logger.error(this@TopUpTermsViewModelImpl, result.throwable?.message)
                    // Records INITIATE, so the next goHome with retry enabled starts the top-up
                    // again rather than re-fetching the terms.
                    _uiState.value = _uiState.value?.let {
                        it.errorState(TopUpTermsError.INITIATE, !isRetrying)
                    }
                }
            }
        }
    }
}
