/*
 * Builds the confirm-number screen's text from the chosen cashout outlet and validates the entered
 * phone number or account through ConfirmGCashNumberLoanFlow. initWithDetails must run first: it
 * stores the outlet and the bank channel id that both submit paths read, and it pushes one
 * ConfirmNumberUIData into uiData. submitNumber and submitAccount both lead into a single Rx
 * validation call. Its ValidationResult becomes a ConfirmNumberViewState on viewStates; backend
 * failures are also logged to analytics, and stream errors go to DataSourceErrorHandler.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.lifecycle.MutableLiveData
import pz.f_2
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ChannelCode
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.CashOutOTPValidationProvider
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.otp.OtpIntentProvider
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoadingState
import co.fentetia.views.resourceresolver.StringResourceResolver
import javax.inject.Inject
import mx.com.tala.R

class ConfirmNumberViewModelImpl @Inject constructor(
    private val dataSourceErrorHandler: DataSourceErrorHandler,
    private val confirmGCashNumberLoanFlow: ConfirmGCashNumberLoanFlow,
    private val confirmGCashAnalytics: ConfirmGCashAnalytics,
    private val cashoutChannelIdMapper: CashoutChannelIdMapper,
    private val confirmUiModelMapper: ConfirmUiModelMapper,
    private val cashOutOTPValidationProvider: CashOutOTPValidationProvider,
    otpIntentProvider: OtpIntentProvider
) : ConfirmNumberViewModel() {

    /**
     * Set only by initWithDetails; reading it earlier, as submitAccount and the backend-error
     * branch do, throws UninitializedPropertyAccessException.
     */
    private lateinit var cashoutOutlet: CashoutOutlet
    /**
     * Copied from ConfirmDetailsData and passed to every validation call; it stays null until
     * initWithDetails sets it.
     */
    private var cashoutChannelIdBanks: String? = null
    override val finishEvent = SingleLiveEvent<Unit>()
    override val viewStates = MutableLiveData<ConfirmNumberViewState>()
    /**
     * Handed to withLoadingState around the validation stream; it is not part of the base
     * contract.
     */
    val loadingState = MutableLiveData<Boolean>()
    override val uiData: MutableLiveData<ConfirmNumberUIData> = MutableLiveData<ConfirmNumberUIData>()

    /**
     * Validates against the outlet passed in, not the stored one, yet the stored outlet still
     * names the channel in failure analytics.
     */
    override fun submitNumber(cashoutOutlet: CashoutOutlet, input: String) {
        validateCashoutInfoWithOTP(
            input,
            cashoutOutlet = cashoutOutlet
        )
    }

    /**
     * Uses the outlet stored by initWithDetails, so calling this before it throws.
     */
    override fun submitAccount(addressOrAccount: String, bankCode: String?, channelCode: ChannelCode?) {
        validateCashoutInfoWithOTP(addressOrAccount, bankCode, channelCode, cashoutOutlet = cashoutOutlet)
    }

    /**
     * Overwrites the stored outlet and bank channel id on every call, so later submits use the
     * latest details.
     */
    override fun initWithDetails(data: ConfirmDetailsData, inputNumber: String?) {
        cashoutOutlet = data.cashoutOutlet
        cashoutChannelIdBanks = data.cashoutChannelIdBanks
        with(cashoutOutlet) {
            // Title resource for the channel, used as toolbar title and inside the e-wallet header
            // only when the outlet has no bank.
            val channelName = cashoutChannelIdMapper.getChannelTitleRes(cashoutChannelId)
            val resolver: StringResourceResolver =
                (confirmUiModelMapper as ConfirmUiModelMapperImpl).stringResourceResolver
            // A bank outlet shows the bank's own name; any other outlet shows the resolved channel
            // title.
            val name = if (bank != null) requireNotNull(bank).name else resolver.getString(channelName)
            val header = if (bank != null) resolver.getString(R.string.cash_out_confirm_number_account_number)
            else resolver.getFormattedString(R.string.cash_out_confirm_phone_number, resolver.getString(channelName))
            val submitButton =
                if (bank != null) R.string.cash_out_confirm_number_submit_button_bank
                else R.string.cash_out_confirm_number_submit_button_ewallet
            val hint =
                if (bank != null) R.string.cash_out_confirm_number_account_number
                else R.string.cash_out_phone_number_hint

            // Example: no bank with DRAGON_PAY_GCASH gives 10, while a bank outlet or any other
            // channel gives -1.
            val maxLength = if (bank != null) -1
            else when (cashoutChannelId) {
                CashoutChannelId.DRAGON_PAY_GCASH -> 10
                else -> -1
            }

            // showCountryCode is true only for outlets without a bank, matching the phone-number
            // header and hint chosen above.
            uiData.value = ConfirmNumberUIData(
                toolbarTitle = name,
                header = header,
                inputNumber = inputNumber,
                showCountryCode = bank == null,
                buttonText = resolver.getString(submitButton),
                hint = resolver.getString(hint),
                maxLength = maxLength
            )
        }
    }

    private fun validateCashoutInfoWithOTP(
        phoneOrAccount: String,
        bankCode: String? = null,
        channelCode: ChannelCode? = null,
        cashoutOutlet: CashoutOutlet
    ) {
        // The validation call is wrapped by withLoadingState with loadingState. The result lambda
        // maps it to a view state, the error lambda passes throwables to dataSourceErrorHandler,
        // and the subscription is registered through addDisposable.
        withLoadingState(
            confirmGCashNumberLoanFlow.validateCashoutDestination(
                cashoutOutlet, cashoutChannelIdBanks, phoneOrAccount
            ).subscribeOn(f_2.c)
                .observeOn(uy.b_2.a()),
            loadingState
        ).subscribe(
            { result ->

                fun getErrorMessage(): Int =
                    if (cashoutOutlet.bank != null) {
                        R.string.cash_out_confirm_details_bank_validation_error
                    } else {
                        R.string.cash_out_confirm_details_gcash_validation_error
                    }

                // getErrorMessage picks the bank validation message when the outlet passed in has
                // a bank, otherwise the GCash message.
                when (result) {
                    is ValidationResult.Success -> {
                        // Echoes phoneOrAccount unchanged so the view gets back exactly what was
                        // submitted.
                        viewStates.value =
                            ConfirmNumberViewState.Success(phoneOrAccount)
                    }
                    is ValidationResult.FrontendError.InvalidId -> {
                        viewStates.value =
                            ConfirmNumberViewState.FrontendError(getErrorMessage())
                    }
                    is ValidationResult.BackendError -> {
                        val error = result.error
                        // Taken from the stored outlet's channel id as text, even when
                        // submitNumber validated a different outlet.
                        val selectedChannel =
                            this@ConfirmNumberViewModelImpl.cashoutOutlet.cashoutChannelId.toString()
                        val analytics: AmplitudeAnalytics = confirmGCashAnalytics as ConfirmGCashAnalyticsImpl
                        // Both properties are added under the same event name before logEvent is
                        // called with that name.
                        analytics.addEventProperty(
                            "cash_out_account_number_submission_failed",
                            "error_reason",
                            error
                        )
                        analytics.addEventProperty(
                            "cash_out_account_number_submission_failed",
                            "selected_channel",
                            selectedChannel
                        )
                        analytics.logEvent("cash_out_account_number_submission_failed")
                        // Set only after analytics, carrying the backend error text as received.
                        viewStates.value =
                            ConfirmNumberViewState.BackendError(error)
                    }
                }
            },
            { dataSourceErrorHandler.handleError(it) }
        ).also { addDisposable(it) }
    }
}
