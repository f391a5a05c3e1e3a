/*
 * Holds the state of the cash-in amount entry screen. updateParameters must run first: it fills
 * the lateinit balance, limit, format and flow fields and publishes the first uiState. Each text
 * change is parsed into minor units in inputAmount and checked by amountValidator, and the mapper
 * then rebuilds uiState with or without an error reason. The CTA, and the back action when v3 is
 * enabled, go through navigateToWhereToPay, which packs the amount and loan data into screen
 * parameters and starts the activity chosen by cashInFlow.
 */
package co.fentetia.cashin.presentation.enteramount.view

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.navigation.WhereToPayNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.cashin.analytics.EnterAmountAnalytics
import co.fentetia.cashin.analytics.EnterAmountAnalyticsImpl
import co.fentetia.cashin.domain.CashInFlow
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.domain.model.AmountValidationStatus
import co.fentetia.cashin.presentation.CashInFlowActivity
import co.fentetia.cashin.presentation.wheretopay.navigation.WhereToPayNavigator
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayScreenParameters
import co.fentetia.cashin.uxcam.EnterCashInAmountUxCamEventLogger
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.currencymapper.currencySign
import co.fentetia.common.core.presentation.utils.currencymapper.displaySign
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.SingleLiveEvent
import com.uxcam.UXCam
import kotlin.math.roundToLong
import java.util.regex.Pattern
import javax.inject.Inject

class EnterCashInAmountViewModelImpl @Inject constructor(
    currency: Currency,
    private val amountValidator: AmountValidator,
    private val featureFlag: CashInV3FeatureFlag,
    private val uiStateMapper: EnterCashInAmountUiStateMapper,
    private val whereToPayNavigator: WhereToPayNavigator,
    private val analytics: EnterAmountAnalytics,
    private val moneyFormatter: PlatformMoneyFormatter,
    private val uxCamEventLogger: EnterCashInAmountUxCamEventLogger,
) : EnterCashInAmountViewModel() {
    /**
     * Set only in updateParameters; reading any lateinit field before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var outstandingBalance: Money
    private lateinit var maxPaymentAmount: Money
    /**
     * Passed on to the next screen; the TiaB flow throws if it is still null when navigating.
     */
    private var loanId: Long? = null
    /**
     * Used both to look up productType and as the product sent onward; TiaB navigation requires it
     * to be non-null.
     */
    private var productName: String? = null
    private lateinit var cashInFlow: CashInFlow
    /**
     * Null when no ProductType entry has a matching productName.
     */
    private var productType: ProductType? = null
    private lateinit var moneyFormat: MoneyAmountFormatPattern
    /**
     * Stored only when updateParameters received one; when it is null, navigateBack with v3 falls
     * back to inputAmount.
     */
    private var preselectedAmount: Money? = null
    /**
     * Currency-formatted starting amount, also sent as the analytics outstanding_balance value.
     */
    private var formattedAmount: String = ""
    /**
     * Parsed amount in minor units; it starts at zero and stays unchanged when updateInputAmount
     * gets an empty string.
     */
    private var inputAmount: Money = Money.fromMinorUnit(0, currency)

    override val uiState = MutableLiveData<EnterCashInAmountUiState>()
    override val currency: Currency = currency

    /**
     * navigateBack fires it with a null payload when cash-in v3 is off.
     */
    override val finishEvent = SingleLiveEvent<Any>()

    /**
     * With v3 enabled, back moves forward to where-to-pay with the preselected amount, or with
     * inputAmount when none was given.
     */
    override fun navigateBack() {
        if (featureFlag == CashInV3FeatureFlag.ENABLED) {
            navigateToWhereToPay(preselectedAmount)
        } else {
            finishEvent.value = null
        }
    }

    override fun onCtaClicked() {
        // Nothing happens until updateParameters has published a state, which also means the
        // lateinit fields below are set.
        uiState.value ?: return
        // The validator gets the amount re-rendered with the FULL pattern, not the typed text that
        // onAmountChanged passes.
        val formattedAmountWithoutCurrencySymbol =
            MoneyAmountFormatter.formatMoney(inputAmount, MoneyAmountFormatPattern.FULL)
        when (val status = amountValidator.validate(inputAmount, maxPaymentAmount, formattedAmountWithoutCurrencySymbol)) {
            AmountValidationStatus.Valid -> {
                // Compared with the balance through Money's equals to report is_full_payment.
                val isFullPayment = inputAmount == outstandingBalance
                (analytics as EnterAmountAnalyticsImpl).apply {
                    setEventProperty("cash_in_amount_to_pay_submitted", "payment_destination", "credit")
                    setEventProperty("cash_in_amount_to_pay_submitted", "is_full_payment", if (isFullPayment) "yes" else "no")
                    trackEvent("cash_in_amount_to_pay_submitted")
                }
                // Null makes navigateToWhereToPay use the inputAmount that just passed validation.
                navigateToWhereToPay(amountToPay = null)
            }
            is AmountValidationStatus.Invalid -> {
                (analytics as EnterAmountAnalyticsImpl).apply {
                    setEventProperty("cash_in_amount_to_pay_submit_failed", "payment_destination", "credit")

                    // The when is an expression over every Reason, so adding a Reason will not
                    // compile until it gets a label here.
                    setEventProperty(
                        "cash_in_amount_to_pay_submit_failed",
                        "error_reason",
                        when (status.reason) {
                            AmountValidationStatus.Reason.InsufficientBalance -> "Insufficient balance"
                            AmountValidationStatus.Reason.MinimumAmount -> "Minimum amount to enter = 10php"
                            AmountValidationStatus.Reason.ReachedMaximumInputSize -> "Reached maximum limit"
                        },
                    )
                    trackEvent("cash_in_amount_to_pay_submit_failed")
                }
                // The user stays on this screen, and the state is rebuilt with the failure reason.
                showValidationError(status.reason)
            }
        }
    }

    override fun onAmountChanged(formattedValue: String) {
        // Parsing comes first, so inputAmount follows the text even before any state exists.
        updateInputAmount(formattedValue)
        uiState.value ?: return
        // A valid result rebuilds the state without a reason, which clears an earlier error.
        when (val status = amountValidator.validate(inputAmount, maxPaymentAmount, formattedValue)) {
            AmountValidationStatus.Valid ->
                uiState.value =
                    uiStateMapper.mapToUiState(
                        outstandingBalance = outstandingBalance,
                        type = productType,
                        moneyAmountFormatPattern = moneyFormat,
                    )
            is AmountValidationStatus.Invalid -> showValidationError(status.reason)
        }
    }

    override fun updateParameters(
        outstandingBalance: Money,
        maxPaymentAmount: Money,
        loanId: Long?,
        productName: String?,
        cashInFlow: CashInFlow,
        preselectedAmount: Money?,
        moneyFormat: MoneyAmountFormatPattern,
    ) {
        this.cashInFlow = cashInFlow
        this.outstandingBalance = outstandingBalance
        this.maxPaymentAmount = maxPaymentAmount
        this.loanId = loanId
        this.productName = productName
        this.moneyFormat = moneyFormat
        // The first entry whose productName matches wins, and no match gives null.
        productType = ProductType.entries.firstOrNull { it.productName == productName }

        if (preselectedAmount != null) {
            // The major-unit value is turned into text and parsed back. For example, 500 with a
            // multiplier of 100 becomes 50000 minor units.
            updateInputAmount(preselectedAmount.majorUnitAmount.toString())
            formattedAmount = moneyFormatter.format(preselectedAmount, moneyFormat)
            this.preselectedAmount = preselectedAmount
        } else {
            updateInputAmount(outstandingBalance.majorUnitAmount.toString())
            formattedAmount = moneyFormatter.format(outstandingBalance, moneyFormat)
        }

        // The symbol-free text is handed to the mapper together with the initial state.
        val noneCurrencyFormattedAmount = MoneyAmountFormatter.stripCurrencySymbols(formattedAmount, currency)
        (analytics as EnterAmountAnalyticsImpl).apply {
            setEventProperty("cash_in_amount_to_pay_viewed", "outstanding_balance", formattedAmount)

            trackEvent("cash_in_amount_to_pay_viewed")
        }
        // This is the first state published; until it exists, onAmountChanged and onCtaClicked
        // return early.
        uiState.value =
            uiStateMapper.mapToUiState(
                outstandingBalance = outstandingBalance,
                type = productType,
                moneyFormat,
                noneCurrencyFormattedAmount,
            )
        UXCam.logEvent("cash_in_amount_to_pay_viewed")
    }

    /**
     * Keeps the balance, type and format from updateParameters and adds only the reason.
     */
    private fun showValidationError(reason: AmountValidationStatus.Reason) {
        uiState.value =
            uiStateMapper.mapToUiState(
                outstandingBalance = outstandingBalance,
                type = productType,
                moneyAmountFormatPattern = moneyFormat,
                reason = reason,
            )
    }

    private fun navigateToWhereToPay(amountToPay: Money?) {
        // A non-null argument overrides the parsed input.
        val amountToUse = amountToPay ?: inputAmount
        UXCam.logEvent("cash_in_amount_to_pay_submitted")

        val whereToPayScreenParameters =
            WhereToPayScreenParameters(
                amountToPay = amountToUse,
                outstandingBalance = outstandingBalance,
                maxPaymentAmount = maxPaymentAmount,
                loanId = loanId,
                product = productName,
                moneyFormat = moneyFormat,
            )
        val flow = cashInFlow
        // The injected navigator is cast to its implementation to reach its activity; any other
        // implementation throws ClassCastException.
        val activity = (whereToPayNavigator as WhereToPayNavigatorImpl).activity
        // TiaB opens CashInActivity at the category list, UxV2 opens CashInFlowActivity with the
        // parameters as an extra, and any other flow starts nothing.
        if (flow == CashInFlow.TiaB) {
            // A missing product or loanId throws IllegalArgumentException after the UXCam submit
            // event has already been logged.
            val product = whereToPayScreenParameters.product
                ?: throw IllegalArgumentException("product required on Atlas")
            val amountToPayOnAtlas = whereToPayScreenParameters.amountToPay
            val loanIdOnAtlas = whereToPayScreenParameters.loanId
                ?: throw IllegalArgumentException("loanId required on Atlas")
            val cashInCategoryListScreenParameters =
                CashInCategoryListScreenParameters(
                    product,
                    amountToPayOnAtlas,
                    loanIdOnAtlas,
                    featureFlag,
                    whereToPayScreenParameters.outstandingBalance,
                    whereToPayScreenParameters.maxPaymentAmount,
                    whereToPayScreenParameters.moneyFormat,
                    false,
                )

            activity.startActivity(CashInActivity.createIntent(activity, cashInCategoryListScreenParameters))

            // With cash-in v3 the amount screen is not kept on the back stack
            if (featureFlag == CashInV3FeatureFlag.ENABLED) {
                // The current activity is closed only after the next one has been started.
                activity.finish()
            }
        } else if (flow == CashInFlow.UxV2) {
            val intent = Intent(activity, CashInFlowActivity::class.java)
            // The parameters travel under this key, so the receiving activity has to read the same
            // key.
            intent.putExtra("extra_where_to_pay_screen_parameters", whereToPayScreenParameters)
            activity.startActivity(intent)
        }
    }

    /**
     * An empty string leaves inputAmount untouched.
     */
    private fun updateInputAmount(formattedAmount: String) {
        if (formattedAmount.isNotEmpty()) {
            // The Vietnamese branch removes the dots used as thousands separators. For example,
            // "1.000.000" becomes "1000000".
            val amountWithoutCurrencyCharacter =
                when (currency) {
                    // Strip currency signs, spaces, '?' and '.' from Vietnamese amounts
                    CURRENCY_VN -> Pattern.compile("[${currency.currencySign}${currency.displaySign} ?.]").matcher(formattedAmount)
                        .replaceAll("")
                    else -> MoneyAmountFormatter.stripCurrencySymbols(formattedAmount, currency)
                }
            val amountValue = (amountWithoutCurrencyCharacter.toDouble() * currency.multiplier).roundToLong()
            inputAmount = Money.fromMinorUnit(amountValue, currency)
        }
    }
}
