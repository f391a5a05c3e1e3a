/*
 * Drives the direct debit authorization screen: bindAuthorizationData fills one state flow with a
 * title and seven formatted payment detail rows, and the screen reads that flow through
 * observeUiState. An authorize tap creates a direct debit intent only when the checkbox flag is
 * set, and it marks the request as in flight before a coroutine calls the repository. On success
 * it logs analytics and navigates to the receipt, passing the bound data and the new intent in a
 * bundle. On error it hands the throwable to the actionable error navigator. Several dependencies
 * are cast to concrete implementations, so any other implementation makes those casts throw
 * ClassCastException.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalyticsImpl
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeEvent
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeProperty
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitDropoffPage
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCase
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapper
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSender
import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.views.resourceresolver.StringResourceResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

class DirectDebitAuthorizationViewModelImpl(
    private val navigator: DirectDebitInternalNavigator,
    private val resultSender: DirectDebitFragmentResultSender,
    private val amplitudeAnalytics: DirectDebitAmplitudeAnalytics,
    private val brazeAnalytics: DirectDebitBrazeAnalytics,
    private val intentRepo: DirectDebitIntentRepo,
    private val detailsMapper: DirectDebitDetailsUiModelMapper,
    private val errorNavigator: ActionableErrorNavigator,
    private val stringResolver: StringResourceResolver,
) : DirectDebitAuthorizationViewModel() {
    /**
     * Only bindAuthorizationData sets this. navigateToRequestForm and the intent request both read
     * it, so calling either one first throws UninitializedPropertyAccessException.
     */
    private lateinit var authorizationData: DirectDebitAuthorizationData
    /**
     * This is the single source of screen state. bindAuthorizationData replaces it wholesale,
     * while every other writer copies the current value and changes only some of its flags.
     */
    private val uiState = MutableStateFlow(DirectDebitAuthorizationUiState())

    override fun observeUiState(): StateFlow<DirectDebitAuthorizationUiState> = uiState

    override fun setLoading(isLoading: Boolean) {
        uiState.update { it.copy(showCheckboxError = false, isChecked = isLoading) }
    }

    override fun onAuthorizeClicked() {
        // Taps are ignored while a request is in flight. createDirectDebitIntent sets this flag
        // synchronously, before its coroutine starts, so a quick second tap is dropped.
        if (uiState.value.isCreatingIntent) return

        if (uiState.value.isChecked) {
            createDirectDebitIntent()
        } else {
            // When the box is unchecked, the checkbox error is shown and the repository is not
            // called. Starting a request or calling setLoading clears the error again.
            uiState.update { it.copy(showCheckboxError = true) }
        }
    }

    override fun onChangeChannelClicked() {
        resultSender.sendResult(
            result = DirectDebitFragmentResultSender.Result(
                continuation = DirectDebitFragmentResultSender.Result.Continuation.CHANNEL_SELECTION,
            ),
        )
    }

    override fun onDropoffExit() {
        // This differs from onChangeChannelClicked only by logging the drop-off page to Braze
        // before it sends the same channel-selection result.
        brazeAnalytics.trackDropoffPage(DirectDebitDropoffPage.Authorization)
        resultSender.sendResult(
            result = DirectDebitFragmentResultSender.Result(
                continuation = DirectDebitFragmentResultSender.Result.Continuation.CHANNEL_SELECTION,
            ),
        )
    }

    override fun onCloseClicked() {
        // The cast requires the navigator to be DirectDebitInternalNavigatorImpl, because its
        // navController and activity are used directly.
        val navigatorImpl = navigator as DirectDebitInternalNavigatorImpl
        // Leave the flow when there is no earlier destination to go back to
        if (!navigatorImpl.navController.popBackStack()) {
            navigatorImpl.activity.finish()
        }
    }

    override fun navigateToRequestForm() {
        val data = authorizationData
        val navigatorImpl = navigator as DirectDebitInternalNavigatorImpl
        val bundle = Bundle()
        // The request form gets the bound data under the same bundle key that the receipt
        // navigation uses.
        bundle.putSerializable("dd_authorization_data", data)
        navigatorImpl.navController.navigate(R.id.action_directDebitAuthorization_to_requestForm, bundle, null)
    }

    override fun onRetryClicked() {
        // Unlike onAuthorizeClicked, retry skips both the in-flight check and the checkbox check,
        // and starts a new request directly.
        createDirectDebitIntent()
    }

    override fun bindAuthorizationData(data: DirectDebitAuthorizationData) {
        this.authorizationData = data

        // Row labels come from the mapper's own resolver and the CLABE from its masker, which is
        // why the mapper must be DirectDebitDetailsUiModelMapperImpl. The title further down uses
        // the injected stringResolver instead.
        val detailsMapperImpl = detailsMapper as DirectDebitDetailsUiModelMapperImpl
        val resolver = detailsMapperImpl.stringResourceResolver
        val loan = data.loan
        val repaymentAmount = data.repaymentAmount
        // A foreclosure total, when present, replaces the plain loan balance
        val outstandingBalance = loan.foreclosureInfo?.totalDueAmount ?: loan.loanBalance
        // For example, an outstanding balance of 5,000 and a repayment of 1,200 leave a remaining
        // balance of 3,800, which is shown in the last row.
        val remainingBalance = outstandingBalance.minus(repaymentAmount)
        GetRepaymentBalanceUseCase.Data(outstandingBalance, remainingBalance, repaymentAmount)

        val pattern = MoneyAmountFormatPattern.FULL
        // The rows appear in a fixed order: holder, bank, masked CLABE and payment date, then the
        // three amounts, all formatted with the FULL money pattern.
        val detailRows = listOf(
            DirectDebitPaymentDetailRow(
                resolver.getString(R.string.dd_account_holder),
                data.paymentDetails.userName,
            ),
            DirectDebitPaymentDetailRow(
                resolver.getString(R.string.dd_bank),
                data.paymentDetails.bankName,
            ),
            DirectDebitPaymentDetailRow(
                resolver.getString(R.string.dd_clabe),
                detailsMapperImpl.clabeMasker.maskClabe(data.paymentDetails.clabeNumber, true),
            ),
            DirectDebitPaymentDetailRow(
                resolver.getString(R.string.dd_payment_date),
                data.paymentDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR),
            ),
            DirectDebitPaymentDetailRow(
                resolver.getString(R.string.dd_outstanding_balance),
                MoneyAmountFormatter.format(outstandingBalance, pattern),
            ),
            DirectDebitPaymentDetailRow(
                resolver.getString(R.string.dd_repayment_amount),
                MoneyAmountFormatter.format(repaymentAmount, pattern),
            ),
            DirectDebitPaymentDetailRow(
                resolver.getString(R.string.dd_remaining_balance),
                MoneyAmountFormatter.format(remainingBalance, pattern),
            ),
        )

        val title = stringResolver.getString(R.string.dd_authorization_title)
        // Assigning a fresh state resets every other field, such as isChecked and the error flags,
        // to its default, so binding again also clears earlier progress.
        uiState.value = DirectDebitAuthorizationUiState(
            title = title,
            rows = detailRows,
        )

        // This is logged on every bind, so binding again logs the view again.
        amplitudeAnalytics.trackAuthorizationViewed()
    }

    /**
     * The state update runs synchronously, and only then does also launch the request. The UI
     * therefore shows loading, and the in-flight guard is active, before any network work begins.
     */
    private fun createDirectDebitIntent(): Unit = uiState.update {
        it.copy(
            isCreatingIntent = true,
            showCheckboxError = false,
            showActionableError = false,
            isLoading = true,
        )
    }.also {
        viewModelScope.launch {
            when (
                val result = intentRepo.createDirectDebitIntent(
                    authorizationData.loan,
                    authorizationData.repaymentAmount,
                    authorizationData.isFullRepayment,
                )
            ) {
                is RequestResult.Error -> {
                    val error = result.throwable
                    // The in-flight and loading flags are cleared here whichever way the error is
                    // handled.
                    uiState.update { it.copy(isCreatingIntent = false, isLoading = false) }
                    // A retry from the error navigator re-enters createDirectDebitIntent through
                    // the function reference and repeats the full loading sequence. When the
                    // navigator delegates instead, the screen shows its own actionable error.
                    errorNavigator.handleExceptionOrDelegate(
                        t = error,
                        reloadAction = ::createDirectDebitIntent,
                        delegateAction = { _ ->
                            uiState.update { it.copy(showActionableError = true, isLoading = false) }
                        },
                    )
                }

                is RequestResult.Success -> {
                    val intent = result.data

                    val brazeAnalyticsImpl = brazeAnalytics as DirectDebitBrazeAnalyticsImpl
                    val authorizeEvent = DirectDebitBrazeEvent.Authorize
                    // The full-repayment flag is sent as the string Yes or No on the Authorize
                    // event's property before the event itself is logged. These calls and the
                    // Amplitude call run only after a successful request.
                    brazeAnalyticsImpl.logEventProperty(
                        authorizeEvent.eventName,
                        DirectDebitBrazeProperty.FullRepayment.propertyName,
                        if (authorizationData.isFullRepayment) "Yes" else "No",
                    )
                    brazeAnalyticsImpl.logEvent(authorizeEvent.eventName)
                    amplitudeAnalytics.trackAuthorizeClicked()

                    // On success, isCreatingIntent and isLoading stay set, so onAuthorizeClicked
                    // keeps ignoring taps while the app moves to the receipt. The receipt gets
                    // both the bound data and the created intent.
                    val navigatorImpl = navigator as DirectDebitInternalNavigatorImpl
                    val bundle = Bundle()
                    bundle.putSerializable("dd_authorization_data", authorizationData)
                    bundle.putSerializable("dd_intent", intent)
                    navigatorImpl.navController.navigate(R.id.action_directDebitAuthorization_to_receipt, bundle, null)
                }
            }
        }
    }
}
