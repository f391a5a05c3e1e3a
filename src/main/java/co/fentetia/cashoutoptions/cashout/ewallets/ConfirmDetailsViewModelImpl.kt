/*
 * Drives a cashout confirm-details screen: loadConfirmDetails turns ConfirmDetailsData into one
 * ConfirmDetailsUIData on dialogState, and caches the title, formatted phone, formatted amount,
 * processing time and resolved input number in fields. onConfirmClick later reads those cached
 * fields to validate the destination through confirmGCashNumberLoanFlow. On success it posts
 * dialogData; on a backend error it writes the message into the current dialogState.
 * onEditNumberClick reports an edit and pushes either the input number or an empty string to
 * loadingState. Every analytics event is built by adding properties under an event name and then
 * calling sendEvent with that same name.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.lifecycle.MutableLiveData

import pz.f_2

import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.CashOutOTPValidationProvider
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmDetailsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmDetailsAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.banks.BankImageMapper
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoadingState
import co.fentetia.views.resourceresolver.StringResourceResolver

import uy.b_2

import io.reactivex.internal.observers.ConsumerSingleObserver

import mx.com.tala.R

class ConfirmDetailsViewModelImpl(
    private val bankImageMapper: BankImageMapper,
    private val cashoutChannelIdMapper: CashoutChannelIdMapper,
    private val confirmDetailsAnalytics: ConfirmDetailsAnalytics,
    private val confirmGCashNumberLoanFlow: ConfirmGCashNumberLoanFlow,
    private val cashOutOTPValidationProvider: CashOutOTPValidationProvider,
    private val stringResourceResolver: StringResourceResolver,
    private val formatters: ConfirmDetailsViewModel.Formatters,
    private val phoneNumberFormat: PhoneNumberFormat,
    private val dataSourceErrorHandler: DataSourceErrorHandler
) : ConfirmDetailsViewModel() {

    /**
     * onConfirmClick and trackCashoutSubmitted read these lateinit fields. loadConfirmDetails
     * must run first, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var cashoutOutlet: CashoutOutlet
    /**
     * Holds nbqInput only when it is neither null nor blank, otherwise null, and is passed as-is
     * to validateCashoutDestination.
     */
    private var lastSavedInput: String? = null
    /**
     * Starts false and is written only by onCheckboxCheckedOrUnchecked, so for COINS a confirm
     * does nothing visible until the checkbox has been reported as checked.
     */
    private var isChecked = false
    /**
     * Stays null when the cashout has no pickupTimeMillis; the null is then carried into both the
     * UI data and the confirm dialog data.
     */
    private var processingTime: String? = null
    private lateinit var confirmDetailsData: ConfirmDetailsData
    /**
     * Selects the "entry" property value, "previously saved" or "new entry", for both the viewed
     * and the edited analytics events.
     */
    private var isPreviouslySaved: Boolean = false

    /**
     * Handed to withLoadingState on the validation Single in onConfirmClick.
     */
    val isLoading = MutableLiveData<Boolean>()
    override val dialogState = MutableLiveData<ConfirmDetailsUIData>()
    override val loadingState = MutableLiveData<String>()
    override val finishEvent = SingleLiveEvent<Unit>()
    override val dialogData = MutableLiveData<ConfirmDetailsDialogData>()
    val navigationEvent = SingleLiveEvent<Unit>()

    /**
     * These four caches are overwritten on each loadConfirmDetails; onConfirmClick reuses title,
     * inputNumber and formattedPhone for the dialog, and formattedAmount also feeds the submit
     * event.
     */
    private var title = ""
    private var inputNumber = ""
    private var formattedAmount = ""
    private var formattedPhone = ""

    override fun onConfirmClick() {
        // Validates the cashout outlet with the saved input and the resolved input number; the
        // subscribeOn and observeOn schedulers are applied before withLoadingState wraps the
        // chain.
        val validation = confirmGCashNumberLoanFlow.validateCashoutDestination(
            cashoutOutlet,
            lastSavedInput,
            inputNumber,
        ).subscribeOn(f_2.c).observeOn(b_2.a()).withLoadingState(isLoading)
        // The first lambda handles every ValidationResult; the second gets stream errors and sends
        // them to dataSourceErrorHandler without touching dialogState.
        val observer = ConsumerSingleObserver<ValidationResult>(
            { validationResult ->
                if (validationResult == ValidationResult.Success) {
                    // For COINS, the confirm dialog and the submit event depend on the checkbox
                    // (onCheckboxCheckedOrUnchecked). When it is unchecked, the only effect is a
                    // null finishEvent, and nothing is tracked or shown.
                    if (cashoutOutlet.cashoutChannelId == CashoutChannelId.COINS) {
                        if (isChecked) {
                            trackCashoutSubmitted()
                            dialogData.value = ConfirmDetailsDialogData(
                                title, inputNumber, formattedPhone, processingTime,
                            )
                        } else {
                            finishEvent.value = null
                        }
                    } else {
                        trackCashoutSubmitted()
                        dialogData.value = ConfirmDetailsDialogData(
                            title, inputNumber, formattedPhone, processingTime,
                        )
                    }
                } else if (validationResult is ValidationResult.BackendError) {
                    // addEventProperty and sendEvent are called on the ConfirmDetailsAnalyticsImpl
                    // type, so the injected analytics object is cast to it here and in every other
                    // event method.
                    val analytics = confirmDetailsAnalytics as ConfirmDetailsAnalyticsImpl
                    analytics.addEventProperty(
                        "cash_out_confirm_account_details_failed",
                        "error_reason",
                        validationResult.error,
                    )
                    analytics.addEventProperty(
                        "cash_out_confirm_account_details_failed",
                        "selected_channel",
                        ConfirmDetailsAnalyticsImpl.getOutletDisplayName(confirmDetailsData.cashoutOutlet),
                    )
                    // Both properties must be added before this call, because they are attached
                    // under the same event name that is sent here.
                    analytics.sendEvent("cash_out_confirm_account_details_failed")

                    // The error is merged into the current UI data only when some already exists.
                    // loadConfirmDetails clears it again by rebuilding with validationErrorMessage = null.
                    dialogState.value?.let { currentData ->
                        dialogState.value = currentData.copy(
                            validationErrorMessage = validationResult.error
                        )
                    }
                } else {
                    // Any result that is neither Success nor BackendError is reported as an
                    // UnknownError, and the dialog state is left as it is.
                    dataSourceErrorHandler.handleError(UnknownError("Disbursement input validation failed"))
                }
            },
            { dataSourceErrorHandler.handleError(it) },
        )
        // ConsumerSingleObserver is itself a Disposable, so the same object that subscribes is the
        // one handed to addDisposable.
        validation.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Sends the edited event, then tells the view which text to show: while a validation error is
     * on screen it pushes an empty string, otherwise the number from the given UI data.
     */
    override fun onEditNumberClick(data: ConfirmDetailsUIData) {
        val input = data.inputNumber
        val analytics = confirmDetailsAnalytics as ConfirmDetailsAnalyticsImpl
        analytics.addEventProperty(
            "cash_out_account_details_edited",
            "entry",
            if (isPreviouslySaved) "previously saved" else "new entry",
        )
        analytics.addEventProperty(
            "cash_out_account_details_edited",
            "selected_channel",
            ConfirmDetailsAnalyticsImpl.getOutletDisplayName(confirmDetailsData.cashoutOutlet),
        )
        analytics.sendEvent("cash_out_account_details_edited")
        // For example, with validationErrorMessage "Invalid number" and inputNumber "09171234567",
        // loadingState becomes ""; with no error it becomes "09171234567".
        loadingState.value = if (dialogState.value?.validationErrorMessage != null) "" else input
    }

    /**
     * Each call replaces all cached state and posts a fresh UI data with no validation error, so a
     * reload clears any earlier BackendError message.
     */
    @Suppress("LongMethod")
    override fun loadConfirmDetails(
        data: ConfirmDetailsData,
        inputNumber: String?,
        channelOptionId: ChannelOptionId?,
        isPreviouslySaved: Boolean,
        nbqInput: String?,
    ) {
        this.confirmDetailsData = data
        // For example, an nbqInput of "   " or "" becomes null, while "1234" is kept.
        lastSavedInput = if (nbqInput.isNullOrBlank()) null else nbqInput
        this.isPreviouslySaved = isPreviouslySaved
        cashoutOutlet = confirmDetailsData.cashoutOutlet

        // A bank name takes priority; only without a bank is the title taken from the channel's
        // string resource.
        val title = cashoutOutlet.bank?.name
            ?: cashoutChannelIdMapper.getChannelTitleRes(cashoutOutlet.cashoutChannelId)
                .let { stringResourceResolver.getString(it) }

        this@ConfirmDetailsViewModelImpl.title = title

        val formatterForPhone: PhoneNumberFormatterImpl = formatters.phoneNumberFormatter
        val moneyFormatter: PlatformMoneyFormatter = formatters.moneyFormatter
        formattedPhone = formatterForPhone.formatForDisplay(
            confirmDetailsData.recipientInfo.phoneNumber,
            PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT,
        )
        val fullName = confirmDetailsData.recipientInfo.fullName
        // formatTime gets both the current time and the pickup time, so the shown value depends on
        // the two together; with no pickup time it is never called.
        processingTime = confirmDetailsData.cashoutDetails.pickupTimeMillis?.let {
            formatters.dateTimeFormatter.formatTime(confirmDetailsData.cashoutDetails.currentTimeMillis, it)
        }

        formattedAmount = moneyFormatter.format(
            confirmDetailsData.cashoutDetails.amount,
            MoneyAmountFormatPattern.WITHOUT_DECIMALS,
        )

        // Uses the explicit inputNumber when given, else the stored previously saved input, else
        // an empty string.
        this.inputNumber = resolveInputNumber(confirmDetailsData, inputNumber)
        // With a bank, this equals the resolved number. Without a bank and with an explicit
        // number, DRAGON_PAY_GCASH gets full plus-prefixed phone formatting via
        // PhoneNumber.create, while other channels keep the raw number. With no explicit number,
        // it falls back to the resolved saved input. For example, a non-bank GCASH outlet with
        // input "09171234567" shows "09171234567" unchanged.
        val formattedInputNumber = confirmDetailsData.cashoutOutlet.bank?.let {
            resolveInputNumber(confirmDetailsData, inputNumber)
        } ?: inputNumber?.let { number ->
            if (confirmDetailsData.cashoutOutlet.cashoutChannelId ==
                CashoutChannelId.DRAGON_PAY_GCASH
            ) {
                formatters.phoneNumberFormatter.formatForDisplay(
                    PhoneNumber.create(phoneNumberFormat, number),
                    PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT,
                )
            } else {
                number
            }
        } ?: resolveInputNumber(confirmDetailsData, inputNumber = null)

        // This local shadows the field, so the UI data gets the value just computed above.
        val processingTime = processingTime
        // A zero service fee shows the free label instead of a formatted amount of zero.
        val transferFee = if (confirmDetailsData.cashoutDetails.serviceFee.isZero()) {
            stringResourceResolver.getString(R.string.confirmation_screen_free)
        } else {
            moneyFormatter.format(
                confirmDetailsData.cashoutDetails.serviceFee,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
            )
        }

        // E_WALLETS hides the payment-center address and picks a channel-specific number label,
        // falling back to the GCash label. PAYMENT_CENTERS shows the address. Any other option,
        // including null, hides it and uses the account number label.
        val (addressVisibility: Boolean, inputNumberTextRes: Int) = when (channelOptionId) {
            ChannelOptionId.E_WALLETS -> {
                val resolvedInputNumberTextRes = when (cashoutOutlet.cashoutChannelId) {
                    CashoutChannelId.GCASH -> R.string.cash_out_confirm_details_gcash_number
                    CashoutChannelId.DRAGON_PAY_GCASH -> R.string.cash_out_confirm_details_gcash_number
                    CashoutChannelId.COINS -> R.string.cash_out_confirm_details_coins_ph_number
                    CashoutChannelId.DRAGON_PAY_MAYA -> R.string.cash_out_confirm_details_maya_ph_number
                    CashoutChannelId.DRAGON_PAY_GRAB_PAY -> R.string.cash_out_confirm_details_grabpay_ph_number
                    CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> R.string.cash_out_confirm_details_palawanpay_ph_number
                    else -> R.string.cash_out_confirm_details_gcash_number
                }
                false to resolvedInputNumberTextRes
            }
            ChannelOptionId.PAYMENT_CENTERS -> true to R.string.cash_out_confirm_details_address
            else -> false to R.string.cash_out_confirm_number_account_number
        }

        // With an input given, the icon always comes from the bank image mapper
        val icon = if (!nbqInput.isNullOrEmpty()) {
            // When the outlet has no bank, an empty name is passed to the mapper.
            bankImageMapper.getBankImageResource(cashoutOutlet.bank?.name ?: "")
        } else {
            // This when is used as a value and has no else, so it must cover every
            // CashoutChannelId; a new channel needs a branch here and in trackCashoutSubmitted.
            when (cashoutOutlet.cashoutChannelId) {
                CashoutChannelId.TALA_CARD -> R.drawable.ic_cashout_tala
                CashoutChannelId.BANK -> bankImageMapper.getBankImageResource(
                    cashoutOutlet.bank?.name ?: "")
                CashoutChannelId.CEBUANA -> R.drawable.ic_cebuana_lhuillier_logo
                CashoutChannelId.MLHUILLIER, CashoutChannelId.PALAWAN, CashoutChannelId.LBC -> R.drawable.ic_milhuillier
                CashoutChannelId.GCASH -> R.drawable.ic_legacy_gcash
                CashoutChannelId.DRAGON_PAY_GCASH -> R.drawable.ic_legacy_gcash
                CashoutChannelId.COINS -> R.drawable.legacy_ic_coins_ph_logo
                CashoutChannelId.DRAGON_PAY_MAYA -> R.drawable.ic_maya
                CashoutChannelId.DRAGON_PAY_GRAB_PAY -> R.drawable.ic_grab_pay
                CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> R.drawable.ic_palawan_pay
                CashoutChannelId.DRAGON_PAY_MLHUILLIER -> R.drawable.ic_milhuillier
                CashoutChannelId.DRAGON_PAY_BANK -> bankImageMapper.getBankImageResource(
                    cashoutOutlet.bank?.name ?: "",
                )
                CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> R.drawable.ic_palawan_pawnshop
                CashoutChannelId.DRAGON_PAY_PERAHUB -> R.drawable.ic_perahub
                // Throwing here stops loadConfirmDetails before the viewed event is sent and
                // before dialogState is set, but after the cached fields have already been
                // overwritten.
                CashoutChannelId.OTC -> throw IllegalStateException("OTC channel not implemented")
            }
        }
        val registeredPhoneSameRes = R.string.cash_out_confirm_details_registered_phone_same

        // The registered-number-is-same UI is shown only for COINS, and edit is hidden only for
        // TALA_CARD; the address field carries the label resource chosen above.
        val uiData = ConfirmDetailsUIData(
            title = title,
            fullName = fullName,
            mobileNumber = formattedPhone,
            inputNumber = this.inputNumber,
            formattedInputNumber = formattedInputNumber,
            processingTime = processingTime,
            transferFee = transferFee,
            youWillReceive = formattedAmount,
            icon = icon,
            address = inputNumberTextRes,
            registeredNumberSameText = registeredPhoneSameRes,
            addressPaymentCenterVisibility = addressVisibility,
            showRegisteredNumberIsSameUi = confirmDetailsData.cashoutOutlet.cashoutChannelId == CashoutChannelId.COINS,
            showEditNumber = cashoutOutlet.cashoutChannelId != CashoutChannelId.TALA_CARD,
            validationErrorMessage = null,
        )
        val analytics = confirmDetailsAnalytics as ConfirmDetailsAnalyticsImpl
        analytics.addEventProperty(
            "cash_out_confirm_account_details_viewed",
            "entry",
            if (isPreviouslySaved) "previously saved" else "new entry",
        )
        analytics.addEventProperty(
            "cash_out_confirm_account_details_viewed",
            "selected_channel",
            ConfirmDetailsAnalyticsImpl.getOutletDisplayName(confirmDetailsData.cashoutOutlet),
        )
        analytics.sendEvent("cash_out_confirm_account_details_viewed")
        // The state is posted after the viewed event is sent, so observers see the new data only
        // once analytics has been recorded.
        dialogState.value = uiData
    }

    /**
     * Only stores the flag; nothing is recomputed until the next onConfirmClick reads it.
     */
    override fun onCheckboxCheckedOrUnchecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    /**
     * Called only from a successful validation in onConfirmClick, and for COINS only while the
     * checkbox is checked.
     */
    private fun trackCashoutSubmitted() {
        val analytics = confirmDetailsAnalytics as ConfirmDetailsAnalyticsImpl
        analytics.addEventProperty(
            "cash_out_request_submitted",
            "selected_channel",
            ConfirmDetailsAnalyticsImpl.getOutletDisplayName(confirmDetailsData.cashoutOutlet),
        )
        // The rails property is always the fixed text "no traffic split", and the amount is the
        // formatted string without decimals, not a numeric value.
        analytics.addEventProperty("cash_out_request_submitted", "rails", "no traffic split")
        analytics.addEventProperty("cash_out_request_submitted", "final_cashout_amount", formattedAmount)
        // Groups channels into the categories reported to analytics, for example DRAGON_PAY_BANK
        // into "bank transfer" and LBC into "payment center"; OTC throws as it does in the icon
        // choice.
        val channelCategory = when (confirmDetailsData.cashoutOutlet.cashoutChannelId) {
            CashoutChannelId.BANK,
            CashoutChannelId.DRAGON_PAY_BANK -> "bank transfer"
            CashoutChannelId.GCASH,
            CashoutChannelId.COINS,
            CashoutChannelId.DRAGON_PAY_GCASH,
            CashoutChannelId.DRAGON_PAY_GRAB_PAY,
            CashoutChannelId.DRAGON_PAY_MAYA,
            CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> "ewallet"
            CashoutChannelId.TALA_CARD -> "tala"
            CashoutChannelId.CEBUANA,
            CashoutChannelId.MLHUILLIER,
            CashoutChannelId.PALAWAN,
            CashoutChannelId.DRAGON_PAY_MLHUILLIER,
            CashoutChannelId.LBC,
            CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP,
            CashoutChannelId.DRAGON_PAY_PERAHUB -> "payment center"
            CashoutChannelId.OTC -> throw IllegalStateException("OTC channel not implemented")
        }
        analytics.addEventProperty("cash_out_request_submitted", "channel_category", channelCategory)
        analytics.sendEvent("cash_out_request_submitted")
    }

    companion object {
        /**
         * For example, inputNumber "0917" returns "0917"; null with a StoredInput of "5555"
         * returns "5555"; null with any other saved input type returns "".
         */
        private fun resolveInputNumber(
            walletDetails: ConfirmDetailsData,
            inputNumber: String?
        ): String {
            return inputNumber ?: walletDetails.savedInput.previouslySavedInput
                .let {
                    when (it) {
                        is CashoutSavedInput.Input.StoredInput -> it.input
                        else -> ""
                    }
                }
        }
    }

}
