/*
 * Drives the payment instructions screen. setParams turns a PaymentInstructions into a
 * PaymentInfoUIModel, publishes it on uiState and decides whether a barcode is loaded. The other
 * handlers react to user actions by copying details to the clipboard, toggling expandable
 * sections, sending analytics, launching a third-party app or navigating away. Three flows carry
 * output: uiState holds the rendered model, effects carries barcode visibility and navigation, and
 * events is a busy flag raised around the barcode lookup and the mark-complete call. setParams
 * must run before any other handler, because they all read the lateinit fields it fills.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.cashin.analytics.ExitType
import co.fentetia.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.analytics.PaymentInstructionsAnalyticsImpl
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalytics
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.usecase.BarcodeInfo
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCase
import co.fentetia.cashin.domain.usecase.GetThirdPartyPaymentScreenParametersUseCase
import co.fentetia.cashin.domain.usecase.MarkPaymentAsCompletedUseCase
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigator
import co.fentetia.cashin.uxcam.PaymentInstructionsUxCamEventLogger
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProvider
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProviderImpl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.navigation.presentation.HomeNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R
import pz.f_2
import com.uxcam.UXCam

/**
 * Collaborators are injected. At runtime, analytics must be a PaymentInstructionsAnalyticsImpl,
 * because onConfirmClicked and onLoad cast it to that type and the cast throws otherwise.
 */
class PaymentInstructionsViewModelImpl(
    private val clipboard: Clipboard,
    private val navigator: HomeNavigator,
    private val markPaymentAsCompletedUseCase: MarkPaymentAsCompletedUseCase,
    private val analytics: PaymentInstructionsAnalytics,
    private val brazeAnalytics: PaymentInstructionBrazeAnalytics,
    private val uiStateMapper: PaymentInstructionsUiStateMapper,
    private val moneyFormatter: PlatformMoneyFormatter,
    private val uxCamEventLogger: PaymentInstructionsUxCamEventLogger,
    private val barcodeDataProvider: BarcodeDataProvider,
    private val getBarCodeInfoUseCase: GetBarCodeInfoUseCase,
    private val thirdPartyAppNavigator: ThirdPartyAppNavigator,
    private val getThirdPartyPaymentScreenParametersUseCase: GetThirdPartyPaymentScreenParametersUseCase,
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper
) : PaymentInstructionsViewModel() {

    /**
     * Starts from a default model, so collectors have a value before setParams replaces it.
     */
    private val _uiState: MutableStateFlow<PaymentInfoUIModel> = MutableStateFlow(PaymentInfoUIModel())
    override val uiState: StateFlow<PaymentInfoUIModel> get() = _uiState

    /**
     * As a StateFlow, effects keeps only the latest value and ignores an assignment equal to the
     * current one, so the same effect set twice in a row reaches collectors once.
     */
    private val _effects: MutableStateFlow<PaymentInstructionsEvents> = MutableStateFlow(PaymentInstructionsEvents.None)
    override val effects: MutableStateFlow<PaymentInstructionsEvents> get() = _effects

    /**
     * True while a barcode lookup or the mark-complete call is in flight, false otherwise.
     */
    private val _events: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val events: MutableStateFlow<Boolean> get() = _events

    /**
     * Both are filled by setParams, and reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var referenceNumber: String
    private lateinit var lastPaymentInstructions: PaymentInstructions

    /**
     * Logs the view to analytics and UXCam first. It then builds and publishes the model, reports
     * to Braze, and finally resolves the barcode state. height is passed only to the barcode
     * provider.
     */
    override fun setParams(params: PaymentInstructionsParams, height: Int) {
        analytics.logPaymentInstructionsViewed(params.paymentInstructions)
        UXCam.logEvent("cash_in_payment_instructions_viewed")

        lastPaymentInstructions = params.paymentInstructions
        val paymentInstructions = params.paymentInstructions
        val formatter = moneyFormatter
        // Seven subtypes carry a reference number. Any other subtype, such as QrCode or
        // InAppPayment, falls to else and throws, so setParams fails before any UI state is
        // published.
        val paymentReferenceNumber = when (paymentInstructions) {
            is PaymentInstructions.CebuhanaLhuiller -> paymentInstructions.referenceNumber
            is PaymentInstructions.SevenEleven -> paymentInstructions.referenceNumber
            is PaymentInstructions.BpiQuickPay -> paymentInstructions.referenceNumber
            is PaymentInstructions.ShopeePay -> paymentInstructions.referenceNumber
            is PaymentInstructions.EWallet -> paymentInstructions.referenceNumber
            is PaymentInstructions.PalawanPawnshop -> paymentInstructions.referenceNumber
            is PaymentInstructions.PalawanPay -> paymentInstructions.referenceNumber
            else -> throw IllegalStateException("PaymentInstruction type not supported")
        }
        val pattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
        // The total and the fee are formatted by the injected formatter with the same no-decimals
        // pattern, so they render consistently.
        val totalAmountToPay = formatter.format(paymentInstructions.totalAmountToPay, pattern)
        val feeAmount = formatter.format(paymentInstructions.feeAmount, pattern)
        // Only CebuhanaLhuiller gets a form with company name, form, sender and transaction type.
        // The other six supported types get a WithReferenceNumber built from default arguments,
        // and this choice later decides what onResume copies.
        val paymentInfo = when (paymentInstructions) {
            is PaymentInstructions.CebuhanaLhuiller -> PaymentInfo.WithForm(
                paymentInstructions.companyName,
                paymentInstructions.form,
                paymentInstructions.sender,
                paymentInstructions.transactionType
            )

            is PaymentInstructions.BpiQuickPay,
            is PaymentInstructions.ShopeePay,
            is PaymentInstructions.EWallet,
            is PaymentInstructions.SevenEleven,
            is PaymentInstructions.PalawanPawnshop,
            is PaymentInstructions.PalawanPay -> PaymentInfo.WithReferenceNumber()

            else -> throw IllegalStateException("PaymentInstruction type not supported")
        }
        // The open-app button shows only for an EWallet whose channel is GCash; every other type
        // or wallet leaves it hidden.
        val isGCash = paymentInstructions is PaymentInstructions.EWallet &&
            paymentInstructions.channelType is PaymentChannelType.Ph.GCash
        val uiModel = PaymentInfoUIModel(
            channelIcon = paymentInstructions.iconResId,
            channel = paymentInstructions.channelName,
            referenceNumber = paymentReferenceNumber,
            amountDue = totalAmountToPay,
            transactionFee = feeAmount,
            isOpenThirdPartyAppButtonVisible = isGCash,
            instructions = paymentInstructions.instructions,
            thingsToKnowResIds = paymentInstructions.thingsToKnowResIds,
            paymentInfo = paymentInfo
        )

        // Cached so that onCopyReferenceNumberClicked can copy it without reading uiState.
        referenceNumber = uiModel.referenceNumber
        _uiState.value = uiModel

        // Log payment instructions viewed in Braze
        brazeAnalytics.viewPaymentInstructions(lastPaymentInstructions.channelName, referenceNumber)

        // Only 7-Eleven instructions with a non-blank barcode id show a barcode
        when (lastPaymentInstructions) {
            is PaymentInstructions.SevenEleven ->
                (lastPaymentInstructions as PaymentInstructions.SevenEleven)
                    .barcodeId
                    .takeIf { it.isNullOrBlank().not() }

            is PaymentInstructions.BpiQuickPay,
            is PaymentInstructions.CebuhanaLhuiller,
            is PaymentInstructions.EWallet,
            is PaymentInstructions.ShopeePay,
            is PaymentInstructions.QrCode,
            is PaymentInstructions.PalawanPawnshop,
            is PaymentInstructions.PalawanPay -> null

            is PaymentInstructions.InAppPayment -> null
        }?.let { barcodeId ->
            barcodeDataProvider.provideBarcodeData(barcodeId, height).let { barcodeData ->
                viewModelScope.launch {
                    // Set inside the coroutine, so the busy flag spans only the lookup below.
                    _events.value = true
                    getBarCodeInfoUseCase.get(barcodeData).let { barcodeInfo ->
                        _effects.value = when (barcodeInfo) {
                            // A result without a barcode hides the barcode area. With a barcode,
                            // the id and image come from the lookup result rather than from the
                            // requested id.
                            BarcodeInfo.WithoutBarcode -> PaymentInstructionsEvents.HideBarcode
                            is BarcodeInfo.WithBarcode -> PaymentInstructionsEvents.ShowBarcode(
                                barcodeId = barcodeInfo.barcodeId,
                                barcodeImage = barcodeInfo.barcodeImage
                            )
                        }
                    }
                    _events.value = false
                }
            }
        } ?: run {
            // Example: a SevenEleven whose barcodeId is null or "  " fails takeIf, as do all other
            // types, so the chain yields null and the barcode is hidden without starting a
            // coroutine.
            _effects.value = PaymentInstructionsEvents.HideBarcode
        }
    }

    /**
     * Maps the channel type to an id, fetches the third-party screen parameters for it and
     * launches the app. It then reports the attempt in one cash_in_3rd_app_opened event.
     */
    override fun onConfirmClicked() {
        val dynamicParameters = getThirdPartyPaymentScreenParametersUseCase.getScreenParameters(
            paymentChannelTypeMapper.toChannelId(lastPaymentInstructions.channelType)
        )
        val launchResult = thirdPartyAppNavigator.launch(dynamicParameters)
        val channelName = lastPaymentInstructions.channelName
        // Any launch result other than APP_FOUND is reported as not installed.
        val isInstalled = launchResult == ThirdPartyAppNavigator.LaunchResult.APP_FOUND

        // All five properties are added under the same event name before sendEvent is called for
        // it.
        val analyticsImpl = analytics as PaymentInstructionsAnalyticsImpl
        analyticsImpl.addEventProperty("cash_in_3rd_app_opened", "3rd_app", channelName)
        analyticsImpl.addEventProperty(
            "cash_in_3rd_app_opened",
            "channel_category",
            analyticsImpl.run { lastPaymentInstructions.channelCategory() }
        )
        // deeplink_type is a fixed literal and is not derived from the launched parameters.
        analyticsImpl.addEventProperty("cash_in_3rd_app_opened", "deeplink_type", "Bills > Acme")
        analyticsImpl.addEventProperty("cash_in_3rd_app_opened", "is_installed", if (isInstalled) "yes" else "no")
        analyticsImpl.addEventProperty(
            "cash_in_3rd_app_opened",
            "selected_channel",
            lastPaymentInstructions.channelName
        )
        analyticsImpl.sendEvent("cash_in_3rd_app_opened")
    }

    /**
     * Logs the completion to analytics and UXCam, then marks the payment complete. Home opens
     * whether the call succeeds or fails, and the busy flag is cleared on both paths.
     */
    override fun onBackClicked() {
        _events.value = true
        analytics.logPaymentMarkedComplete(lastPaymentInstructions)
        UXCam.logEvent("cash_in_payment_marked_complete")

        disposables.add(
            markPaymentAsCompletedUseCase(Unit)
                .subscribeOn(f_2.c)
                .observeOn(uy.b_2.a())
                .subscribe(
                    {
                        _events.value = false
                        navigator.openHome()
                    },
                    { error ->
                        _events.value = false
                        // A failure is only logged, and the user still lands on home.
                        Logger.logException(this, error, null)
                        navigator.openHome()
                    }
                )
        )
    }

    override fun onCopyClicked() {
        // Flips the how-to-pay section's expanded state; each call inverts the current value, so
        // two calls restore it.
        _uiState.value = _uiState.value.copy(isHowToPayExpanded = !_uiState.value.isHowToPayExpanded)
    }

    override fun onDestroy() {
        // Flips the things-to-know section's expanded state in the same way, starting from
        // whatever value uiState holds.
        _uiState.value = _uiState.value.copy(isThingsToKnowExpanded = !_uiState.value.isThingsToKnowExpanded)
    }

    override fun onCopyReferenceNumberClicked() {
        analytics.logDetailCopied(lastPaymentInstructions.channelName, CopiedDetail.VALUE_COPIED_REFERENCE_NUMBER)
        // Copies the value cached by setParams, which is the same reference number published in
        // uiState.
        clipboard.copyText(referenceNumber)
    }

    override fun onPause() {
        analytics.logDetailCopied(lastPaymentInstructions.channelName, CopiedDetail.VALUE_COPIED_AMOUNT)
        // Copies the total without symbols or spaces, using the no-decimals pattern. The pasted
        // text can therefore differ from amountDue on screen, which comes from the injected
        // formatter.
        clipboard.copyText(
            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                lastPaymentInstructions.totalAmountToPay,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
        )
    }

    override fun onResume() {
        analytics.logDetailCopied(lastPaymentInstructions.channelName, CopiedDetail.VALUE_COPIED_BILLER_NAME)
        // What gets copied depends on the paymentInfo built in setParams: the company name for a
        // form, or a fixed literal for reference-number types.
        when (uiState.value.paymentInfo) {
            is PaymentInfo.WithForm ->
                clipboard.copyText((uiState.value.paymentInfo as PaymentInfo.WithForm).companyName)

            is PaymentInfo.WithReferenceNumber -> clipboard.copyText("Acme")
            // The analytics event above is still logged in this case, even though nothing is
            // copied.
            PaymentInfo.Empty -> Unit
        }
    }

    /**
     * Sends cash_in_payment_instructions_dismissed with the selected channel and a back exit type,
     * then emits NavigateBack on effects for the screen to act on.
     */
    override fun onLoad() {
        val channelName = lastPaymentInstructions.channelName
        val analyticsImpl = analytics as PaymentInstructionsAnalyticsImpl
        analyticsImpl.addEventProperty("cash_in_payment_instructions_dismissed", "selected_channel", channelName)
        analyticsImpl.addEventProperty(
            "cash_in_payment_instructions_dismissed",
            "exit_type",
            ExitType.VALUE_EXIT_TYPE_BACK.value
        )
        analyticsImpl.sendEvent("cash_in_payment_instructions_dismissed")
        // A second call while effects still holds NavigateBack sends the analytics event again,
        // but the effect is not re-emitted.
        _effects.value = PaymentInstructionsEvents.NavigateBack
    }
}
