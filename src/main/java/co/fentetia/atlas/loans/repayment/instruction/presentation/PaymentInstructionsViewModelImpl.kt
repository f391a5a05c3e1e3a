/*
 * Builds the state for a repayment instructions screen and turns screen actions into navigation
 * and analytics. initialize must run first. It stores the selected channel, fills the LiveData and
 * StateFlow holders that the observe methods return, and may start a coroutine that loads a
 * repayment schedule for the LPS section. The action handlers read selectedChannel for their exit
 * events. showBarCode and onActionCopy feed the barcode and reference LiveData independently.
 * Every piece of state lives in private fields that only this class writes.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsAnalytics
import co.fentetia.atlas.loans.repayment.instruction.presentation.mapper.LpsPaymentDetailsUiModelMapper
import co.fentetia.atlas.loans.repayment.instruction.presentation.mapper.LpsPaymentDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.instruction.presentation.model.LpsPaymentDetailsUiModel
import co.fentetia.atlas.loans.repayment.ui.config.PaymentInstructionsUiConfig
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCase
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.WithReferenceNumber
import co.fentetia.common.payments.instruction.presentation.AdditionalPaymentDetailsUiModel
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGenerator
import co.fentetia.common.payments.presentation.SpanWebLink
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R
import kotlin.math.abs
import co.fentetia.common.payments.presentation.analytics.Amplitude as PaymentsAmplitude

/**
 * Fills the payment instructions screen state from initialize and turns user actions into navigation
 * and analytics. State is exposed partly as LiveData and partly as StateFlow.
 */
public class PaymentInstructionsViewModelImpl constructor(
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
    private val webViewNavigator: WebViewNavigator,
    private val mPesaInstructionsFlowNavigator: MPesaInstructionsFlowNavigator,
    private val paymentInstructionsAnalytics: PaymentInstructionsAnalytics,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val barcodeBitmapGenerator: BarcodeBitmapGenerator,
    private val repaymentAnalytics: RepaymentAnalytics,
    private val paymentDetailsResourcesFactory: PaymentDetailsResourcesFactory,
    private val lpsPaymentDetailsUiModelMapper: LpsPaymentDetailsUiModelMapper,
    private val uiConfig: PaymentInstructionsUiConfig,
    private val getRepaymentScheduleUseCase: LpsGetRepaymentScheduleUseCase,
    private val customTabsNavigator: CustomTabsNavigator,
    private val homeNavigator: HomeNavigator,
) : PaymentInstructionsViewModel() {

    /**
     * Gives the screen the channel type, payment details and editing flags that initialize posts;
     * holds no value until initialize runs.
     */
    override fun observeAmountState(): LiveData<PaymentInstructionsViewModel.BaseInstructions> {
        return baseInstructions
    }

    /**
     * Emits the amount, channel type and details triple that initialize posts; showBarCode does
     * not write to it.
     */
    override fun observeBarCodeState(): LiveData<PaymentInstructionsViewModel.PaymentDetailsWithType> {
        return paymentDetailsWithType
    }

    /**
     * Backed by paymentDetailsExtraState, which depends on the PaymentDetails subtype. It starts
     * as a default AdditionalPaymentDetailsUiModel until initialize replaces it.
     */
    override fun observePaymentDetailsExtraState(): StateFlow<AdditionalPaymentDetailsUiModel> {
        return paymentDetailsExtraState
    }

    /**
     * Despite the name, it exposes channelExtraState, the save-interest bullet panel that only the
     * Mx BankTransfer channel fills.
     */
    override fun observeBarCodeEvents(): StateFlow<AdditionalPaymentDetailsUiModel> {
        return channelExtraState
    }

    /**
     * Emits null, then a loading model, then the built LPS model, depending on which path
     * initialize takes.
     */
    override fun observeLpsPaymentDetails(): StateFlow<LpsPaymentDetailsUiModel?> {
        return _lpsPaymentDetailsState
    }

    /**
     * Emits the reference number passed to onActionCopy.
     */
    override fun observeLoading(): LiveData<String> {
        return referenceCode
    }

    /**
     * Carries the results of showBarCode, both BarCodeAvailable and BarCodeNotAvailable.
     */
    override fun observeNavigation(): LiveData<PaymentInstructionsViewModel.PaymentBarCodeEvent> {
        return barCodeEvents
    }

    /**
     * With null data, it posts BarCodeNotAvailable at once on the calling thread. Otherwise the
     * bitmap is generated on the io scheduler and observed on the main thread. Setting
     * barCodeEvents.value, which LiveData allows only on the main thread, is therefore safe in
     * both callbacks.
     */
    override fun showBarCode(data: BarcodeData?) {
        data
            ?.let { barcodeData ->
                val disposable =
                    barcodeBitmapGenerator.generateCBarCodeBitmap(
                        barcodeData,
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { bitmap ->
                                barCodeEvents.value =
                                    PaymentInstructionsViewModel.PaymentBarCodeEvent.BarCodeAvailable(
                                        barcodeData.text,
                                        bitmap,
                                    )
                            },
                            {
                                // Any error from the generator is shown as a missing barcode
                                // rather than propagated. The screen cannot tell a failed render
                                // from absent data.
                                barCodeEvents.value =
                                    PaymentInstructionsViewModel.PaymentBarCodeEvent.BarCodeNotAvailable
                            },
                        )
                // Keeps the subscription in the disposables collection rather than dropping the
                // returned handle, so it can be disposed together with the other subscriptions
                // held there.
                disposables.add(disposable)
            }
            ?: run { barCodeEvents.value = PaymentInstructionsViewModel.PaymentBarCodeEvent.BarCodeNotAvailable }
    }

    override fun selectPaymentDetails(
        selectedAmount: Money,
        paymentChannelType: PaymentChannelType,
        paymentDetails: PaymentDetails,
    ) {
        // Only the Ke Paybill channel navigates. For every other channel type the call does
        // nothing, with no analytics and no state change.
        if (paymentChannelType is PaymentChannelType.Ke.Paybill) {
            mPesaInstructionsFlowNavigator.navigateToPaymentModuleScreen(
                selectedAmount = selectedAmount,
                paymentChannelType = paymentChannelType,
                paymentDetails = paymentDetails,
            )
        }
    }

    override fun onActionCopy(referenceNumber: String) {
        // LiveData does not skip equal values, so copying the same reference twice emits twice.
        // The copy is also tracked each time.
        referenceCode.value = referenceNumber

        repaymentAnalytics.trackCopyReferenceCode()
    }

    /**
     * Opens the help center and records a CONTACT_US exit.
     */
    override fun onHelpClicked() {
        // Navigation happens before tracking. Both read state that initialize set, so calling this
        // first throws when selectedChannel is read.
        helpCenterNavigator.openHelpCenter()
        paymentInstructionsAnalytics.trackExit(
            Amplitude.ExitValue.CONTACT_US,
            selectedChannel.type,
        )
    }

    override fun editPaymentChannel() {
        // Returns to the channel list and logs the exit with the channel type that was active when
        // the screen opened.
        paymentFlowNavigator.navigateBackToPaymentChannelsScreen()
        paymentInstructionsAnalytics.trackExit(
            PaymentsAmplitude.ExitValue.EDIT_CHANNEL,
            selectedChannel.type,
        )
    }

    override fun selectPaymentAmount() {
        // Logs two analytics events for one action: a screen exit with EDIT_PAYMENT and a separate
        // change-amount event.
        paymentFlowNavigator.navigateBackToPaymentAmountScreen()
        paymentInstructionsAnalytics.trackExit(
            PaymentsAmplitude.ExitValue.EDIT_PAYMENT,
            selectedChannel.type,
        )
        repaymentAnalytics.trackChangePaymentAmount()
    }

    /**
     * The when covers both Event cases. A click on the early-payment link does nothing when
     * uiConfig has no earlyPaymentsUrl, matching updateLpsPaymentDetails, which hides that link
     * when the URL is null.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.OnDoneClicked -> homeNavigator.openHome()
            is Event.OnEarlyPaymentLinkClicked -> uiConfig.earlyPaymentsUrl?.let { customTabsNavigator.open(it, false) }
        }
    }

    override fun onLoadWebPage(page: String) {
        // page is a markdown tag name from the instructions text. Only the two tags listed map to
        // SpanWebLink values, and any other string yields null.
        val url = when (page) {
            "open_pay_status" -> SpanWebLink.MxPaynetStatusUrl
            "open_pay_mas_info" -> SpanWebLink.MxPaynetMasInfoUrl
            else -> null
        }

        if (url != null) {
            // This when has no else branch, so it compiles only because it covers every
            // SpanWebLink case. Adding a link type means adding its exit value here.
            val linkId = when (url) {
                SpanWebLink.MxPaynetStatusUrl -> PaymentsAmplitude.ExitValue.OPEN_PAY_STATUS
                SpanWebLink.MxPaynetMasInfoUrl -> PaymentsAmplitude.ExitValue.OPEN_PAY_MAS_INFO
            }
            paymentInstructionsAnalytics.trackExit(
                linkId,
                selectedChannel.type,
            )
            // Tracking comes before opening the page, so the exit is logged even if
            // openOrShowError ends in its error path.
            webViewNavigator.openOrShowError(url.url)
        } else {
            // An unknown tag is only logged. Nothing opens, and no exit is tracked.
            Logger.reportMessage("Payment Instructions: Unknown markdown tag `$page` clicked.", null, this)
        }
    }

    override fun initialize(
        selectedAmount: Money,
        selectedChannel: PaymentChannel,
        paymentDetails: PaymentDetails,
        allowChannelEditing: Boolean,
        allowAmountEditing: Boolean,
        payableEntity: PayableEntity?,
    ) {
        // Set before anything that can throw, so the exit handlers still work even when the
        // TalaLoan branch below aborts initialize.
        this.selectedChannel = selectedChannel

        // Amount editing needs both the caller's flag and the channel's amountInputRequired. For
        // example, allowAmountEditing true with amountInputRequired false gives false.
        baseInstructions.value = BaseInstructions(
            paymentChannelType = selectedChannel.type,
            paymentDetails = paymentDetails,
            allowAmountEditing = selectedChannel.amountInputRequired && allowAmountEditing,
            allowChannelEditing = allowChannelEditing,
        )

        paymentDetailsWithType.value =
            PaymentDetailsWithType(
                selectedAmount = selectedAmount,
                paymentChannelType = selectedChannel.type,
                paymentDetails = paymentDetails,
            )

        // WithReferenceNumber is checked first, so a details type that also matches an Mx case
        // reports referenceNumber. Bank, BankTransfer and Transfer report their CLABE, and Oxxo
        // reports its control number. Everything else sends null to analytics.
        val referenceNumber = when (paymentDetails) {
            is WithReferenceNumber -> paymentDetails.referenceNumber
            is PaymentDetails.Mx.Bank -> paymentDetails.clabeNumber
            is PaymentDetails.Mx.BankTransfer -> paymentDetails.clabeNumber
            is PaymentDetails.Mx.Oxxo -> paymentDetails.controlNumber
            is PaymentDetails.Mx.Transfer -> paymentDetails.clabeNumber
            else -> null
        }
        repaymentAnalytics.trackPaymentInstructionsView(referenceNumber)

        // Extra details shown below the payment instructions
        paymentDetailsExtraState.update {
            // The outer when has no else, so it compiles only while PaymentDetails splits into Mx,
            // Ke and Ph. Only Mx BankTransfer and Mx Bank get provider-specific details, and the
            // rest get the default empty model.
            when (paymentDetails) {
                is PaymentDetails.Mx -> when (paymentDetails) {
                    is PaymentDetails.Mx.BankTransfer -> paymentDetailsResourcesFactory.buildAdditionalDetails(
                        paymentDetails.provider,
                    )
                    is PaymentDetails.Mx.Bank -> paymentDetailsResourcesFactory.buildAdditionalDetails(
                        paymentDetails.provider,
                    )
                    else -> AdditionalPaymentDetailsUiModel()
                }
                is PaymentDetails.Ke, is PaymentDetails.Ph, -> AdditionalPaymentDetailsUiModel()
            }
        }
        // If the lambda throws, update never stores a result, so channelExtraState keeps its
        // previous value.
        channelExtraState.update {
            // The TalaLoan branch throws out of initialize. By then baseInstructions,
            // paymentDetailsWithType, analytics and paymentDetailsExtraState are already set, but
            // the LPS state below is never touched.
            when (val paymentChannelType = selectedChannel.type) {
                is PaymentChannelType.Mx -> if (paymentChannelType is PaymentChannelType.Mx.BankTransfer) {
                    val stringResourceResolver = paymentDetailsResourcesFactory.stringResourceResolver
                    val title = stringResourceResolver.getString(R.string.lps_payment_details_save_interest_title)
                    val bullet = SpannableStringBuilder()
                    val body = stringResourceResolver.getString(R.string.lps_payment_details_save_interest_body)
                    // The three-argument BulletSpan constructor, which takes gap width, color and
                    // bullet radius, exists only from Android P. Older versions fall back to the
                    // default bullet.
                    val bulletSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        BulletSpan(16, Color.BLACK, 6)
                    } else {
                        BulletSpan()
                    }
                    // The builder is still empty here, so start is 0 and the span covers the whole
                    // body. The inclusive start means text inserted at the very beginning would
                    // also take the bullet.
                    val start = bullet.length
                    bullet.append(body)
                    bullet.setSpan(bulletSpan, start, bullet.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    AdditionalPaymentDetailsUiModel(
                        isVisible = true,
                        title = title,
                        text = SpannedString(bullet),
                    )
                } else {
                    AdditionalPaymentDetailsUiModel()
                }
                is PaymentChannelType.Ke, is PaymentChannelType.Ph -> AdditionalPaymentDetailsUiModel()
                is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException("$paymentChannelType is not supported")
            }
        }

        // A null payableEntity, or any non-Lps entity, fails the check, so _lpsPaymentDetailsState
        // stays null and no LPS section appears. The same happens when lpsPaymentData is null.
        payableEntity.let {
            // Product types in extendedPaymentDetailsFilter get a network-backed schedule view.
            // Any other type is built synchronously from lpsPaymentData alone.
            if (uiConfig.shouldShowLpsPaymentData && it is PayableEntity.Lps) {
                it.lpsPaymentData?.let { lpsPaymentData ->
                    if (uiConfig.extendedPaymentDetailsFilter.contains(lpsPaymentData.productType)) fetchLpsPaymentDetails(lpsPaymentData)
                    else updateLpsPaymentDetails(lpsPaymentData, null, false)
                }
            }
        }
    }

    /**
     * Posts a loading model before the coroutine starts, so observers see showLoading before any
     * schedule result.
     */
    private fun fetchLpsPaymentDetails(lpsPaymentData: LpsPaymentData) {
        _lpsPaymentDetailsState.update {
            LpsPaymentDetailsUiModel(showLoading = true)
        }
        viewModelScope.launch {
            // runCatching turns any failure of the use case or of unwrapOrThrow into null. The
            // result is then built as the header-only fallback instead of an error state.
            val repaymentSchedule = runCatching {
                getRepaymentScheduleUseCase(lpsPaymentData.accountId).unwrapOrThrow()
            }.getOrNull()
            // Always passes true, so this path ends in the extended layout whether or not the
            // schedule loaded.
            updateLpsPaymentDetails(lpsPaymentData, repaymentSchedule, true)
        }
    }

    /**
     * Builds one of three shapes. Extended with a schedule gives a full breakdown. Extended
     * without one, after a failed fetch, gives only a header from the local max pay-off amount and
     * date. Non-extended gives a title, an optional savings subtitle and three rows from
     * lpsPaymentData.
     */
    private fun updateLpsPaymentDetails(
        lpsPaymentData: LpsPaymentData,
        repaymentSchedule: RepaymentSchedule?,
        shouldShowExtendedPaymentDetails: Boolean,
    ) {
        _lpsPaymentDetailsState.update {
            if (shouldShowExtendedPaymentDetails) {
                // The early-payments link shows in both extended shapes only when a URL is
                // configured, so handleEvent never gets a click it cannot open.
                val showEarlyPayOffDetails = uiConfig.earlyPaymentsUrl != null
                if (repaymentSchedule == null) {
                    LpsPaymentDetailsUiModel(
                        header = LpsPaymentDetailsUiModelMapperImpl.buildHeader(
                            lpsPaymentData.maxPayOffAmount,
                            lpsPaymentData.date,
                        ),
                        showEarlyPaymentsLink = showEarlyPayOffDetails,
                    )
                } else {
                    val currentCycle = repaymentSchedule.currentCycle
                    val balances = repaymentSchedule.balances
                    val pattern = MoneyAmountFormatPattern.FULL
                    // The arguments are positional, so their order must match the constructor's
                    // parameter order. Reordering them would silently swap fields of the same
                    // type.
                    LpsPaymentDetailsUiModel(
                        LpsPaymentDetailsUiModelMapperImpl.buildHeader(balances.outstandingBalance, currentCycle.dueOn),
                        ResourceDisplayText(R.string.installment_payment_pay_early_and_save),
                        ResourceDisplayText(
                            R.string.installment_payment_save_in_interest_today,
                            StringDisplayText(MoneyAmountFormatter.format(repaymentSchedule.savingsAmount, pattern)),
                        ),
                        listOf(
                            LpsPaymentDetailsUiModel.LabelWithValue(
                                ResourceDisplayText(R.string.installment_payment_total_owed),
                                StringDisplayText(MoneyAmountFormatter.format(repaymentSchedule.totalOwned, pattern)),
                            ),
                            LpsPaymentDetailsUiModel.LabelWithValue(
                                ResourceDisplayText(R.string.installment_payment_savings_on_interest),
                                StringDisplayText(
                                    MoneyAmountFormatter.format(repaymentSchedule.savingsAmount.times(-1.0), pattern),
                                ),
                                TalaTextColor.SecondaryClickable,
                            ),
                            LpsPaymentDetailsUiModel.LabelWithValue(
                                ResourceDisplayText(R.string.installment_payment_pay_in_full_today),
                                StringDisplayText(MoneyAmountFormatter.format(repaymentSchedule.earlyPaymentAmount, pattern)),
                                isBold = true,
                            ),
                        ).toImmutableList(),
                        showEarlyPayOffDetails,
                    )
                }
            } else {
                // Absolute difference in minor units, using payOffAmount's currency. For example,
                // max 1200.00 (120000) and pay off 1000.00 (100000) give 20000, which is 200.00.
                // Max 1200.00 and pay off 1300.00 also give 100.00 through abs.
                val savingsAmount = Money.fromMinorUnit(
                    abs(lpsPaymentData.maxPayOffAmount.minus(lpsPaymentData.payOffAmount).minorUnitAmount),
                    lpsPaymentData.payOffAmount.currency,
                )
                // Savings are only shown when the pay off amount does not exceed the maximum
                val showSavings =
                    lpsPaymentData.payOffAmount.minorUnitAmount <= lpsPaymentData.maxPayOffAmount.minorUnitAmount
                val pattern = MoneyAmountFormatPattern.FULL
                LpsPaymentDetailsUiModel(
                    title = ResourceDisplayText(R.string.lps_payment_details_title),
                    subtitle = if (showSavings) {
                        ResourceDisplayText(
                            R.string.lps_payment_details_save_interest,
                            StringDisplayText(MoneyAmountFormatter.format(savingsAmount, MoneyAmountFormatPattern.FULL)),
                        )
                    } else {
                        null
                    },
                    items = listOf(
                        LpsPaymentDetailsUiModel.LabelWithValue(
                            ResourceDisplayText(
                                R.string.lps_payment_details_amount_paid_by_due_date,
                                StringDisplayText(lpsPaymentData.date.formatWith(DisplayFormat.DAY)),
                                StringDisplayText(lpsPaymentData.date.formatWith(DisplayFormat.FULL_MONTH)),
                            ),
                            StringDisplayText(MoneyAmountFormatter.format(lpsPaymentData.maxPayOffAmount, pattern)),
                        ),
                        LpsPaymentDetailsUiModel.LabelWithValue(
                            ResourceDisplayText(R.string.lps_payment_details_iva_text),
                            StringDisplayText("-" + MoneyAmountFormatter.format(savingsAmount, pattern)),
                            TalaTextColor.SecondaryClickable,
                        ),
                        LpsPaymentDetailsUiModel.LabelWithValue(
                            ResourceDisplayText(R.string.lps_payment_details_total_text),
                            StringDisplayText(MoneyAmountFormatter.format(lpsPaymentData.payOffAmount, pattern)),
                            isBold = true,
                        ),
                    ).toImmutableList(),
                )
            }
        }
    }

    /**
     * The four LiveData holders start empty. Observers get nothing until initialize, showBarCode
     * or onActionCopy posts a value.
     */
    private val baseInstructions = MutableLiveData<BaseInstructions>()
    private val paymentDetailsWithType = MutableLiveData<PaymentDetailsWithType>()
    private val referenceCode = MutableLiveData<String>()
    private val barCodeEvents = MutableLiveData<PaymentBarCodeEvent>()
    /**
     * Null until initialize finds LPS data to show, so observers must treat null as "no LPS section".
     */
    private val _lpsPaymentDetailsState = MutableStateFlow<LpsPaymentDetailsUiModel?>(null)

    /**
     * Starts as a default model, so the extra-details area has a value before initialize runs.
     */
    private val paymentDetailsExtraState =
        MutableStateFlow(AdditionalPaymentDetailsUiModel())
    /**
     * Also starts as a default model. It keeps that value if initialize throws in its channel
     * branch.
     */
    private val channelExtraState =
        MutableStateFlow(AdditionalPaymentDetailsUiModel())

    /**
     * Read by the exit-tracking handlers (onHelpClicked, editPaymentChannel,
     * selectPaymentAmount, onLoadWebPage). Calling any of them before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedChannel: PaymentChannel
}
