/*
 * Drives a repayment amount entry screen. initialize derives an input configuration and a starting
 * amount from the payment parameters, onAmountChanged checks each edit against that configuration
 * and the validation use case, and onProceed submits the entered amount through the payment use
 * case. The three methods share inputConfig, parameters and the amountValid flag, so initialize
 * must run first; until then onAmountChanged and onProceed return without doing anything. Screen
 * data goes out through uiState, and one-off outcomes such as closing, navigating or an actionable
 * error go out through effects.
 */
package co.fentetia.atlas.lps.presentation.payment

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.atlas.lps.domain.usecase.LpsValidatePaymentAmountUseCase
import co.fentetia.atlas.lps.presentation.payment.analytics.EnterAmountAnalytics
import co.fentetia.atlas.lps.presentation.payment.mapper.LpsRepaymentUiModelMapper
import co.fentetia.atlas.lps.presentation.payment.util.LpsRepaymentAmountInputValidator.RepaymentAmountInputConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.views.resourceresolver.StringResourceResolver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import mx.com.tala.R

/**
 * The string resolver is used only to classify validation failures for analytics.
 */
class LpsRepaymentViewModelImpl(
    private val analytics: EnterAmountAnalytics,
    private val uiModelMapper: LpsRepaymentUiModelMapper,
    private val validatePaymentAmountUseCase: LpsValidatePaymentAmountUseCase,
    private val paymentUseCase: LpsPaymentUseCase,
    private val stringResourceResolver: StringResourceResolver,
) : LpsRepaymentViewModel() {
    /**
     * Effects use a shared flow with no replay, so an effect emitted while nothing is collecting
     * is not delivered later.
     */
    private val _effects = MutableSharedFlow<Effect>()
    override val effects: SharedFlow<Effect> = _effects
    private val _uiState = MutableStateFlow(LpsRepaymentUiState())
    override val uiState: StateFlow<LpsRepaymentUiState> = _uiState

    /**
     * Both stay null until initialize runs; the public handlers check them first and do nothing
     * while they are null.
     */
    private var inputConfig: RepaymentAmountInputConfig? = null
    private var parameters: LpsRepaymentParameters? = null
    /**
     * Records whether the last accepted input passed validation; onProceed trusts it and does not
     * revalidate when it is true.
     */
    private var amountValid = false

    override fun initialize(params: LpsRepaymentParameters) {
        parameters = params

        val maximumAmount = params.maxPayoffAmount
        val paymentAmount = params.payoffAmount
        val productType = params.productType

        val isInstallments = productType == ProductType.INSTALLMENTS

        // Installments cap the starting amount at the maximum: a payoff of 1200 against a maximum
        // of 1000 starts at 1000, with 1000 as the maximum. Other products round the payoff, e.g.
        // 123.6 to 124, and multiply it by the currency multiplier to get the minor units.
        val (initialAmount, maximumDisplayed) =
            when (productType) {
                ProductType.INSTALLMENTS ->
                    if (paymentAmount > maximumAmount) {
                        maximumAmount to maximumAmount
                    } else {
                        paymentAmount to maximumAmount
                    }
                else -> {
                    // Other products are paid in whole units: round and rebuild the amount from minor units
                    val roundedAmount =
                        Money.fromMinorUnit(
                            paymentAmount.amount.toDouble().roundToLong() * paymentAmount.currency.multiplier,
                            paymentAmount.currency,
                        )
                    // The rounded payoff also becomes the maximum, so validation for these
                    // products compares against it rather than maxPayoffAmount.
                    roundedAmount to roundedAmount
                }
            }

        // Installments allow a decimal point and two decimal digits
        val maxLength = (maximumDisplayed.amount.toLong().toString().length) + if (isInstallments) 3 else 0
        // Installments show two decimal places, e.g. 250.5 as "250.50", while other products show
        // a whole number.
        val initialAmountText =
            if (isInstallments) {
                initialAmount.amount.setScale(2).toPlainString()
            } else {
                initialAmount.amount.toDouble().roundToLong().toString()
            }

        inputConfig =
            RepaymentAmountInputConfig(
                maxInputLength = maxLength,
                initialAmount = initialAmountText,
                allowDecimals = isInstallments,
                maximumAmount = maximumDisplayed,
                displayAmount = initialAmount,
            )

        // The viewed event reports the payoff amount as passed in, formatted without decimals, not
        // the capped or rounded starting amount.
        val formattedAmount = MoneyAmountFormatter.formatMoney(params.payoffAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        analytics.setEventProperty("cash_in_amount_to_pay_viewed", "outstanding_balance", formattedAmount)
        analytics.trackEvent("cash_in_amount_to_pay_viewed")

        _uiState.update {
            it.copy(
                amount = initialAmountText,
                allowDecimals = isInstallments,
                uiModel = uiModelMapper.map(initialAmount, productType),
            )
        }
        // The starting amount is marked valid without calling the validation use case, so
        // proceeding straight after initialize submits it directly.
        amountValid = true
    }

    override fun onNavigateBack() {
        // Emitting on the shared flow suspends, so it runs in a coroutine.
        viewModelScope.launch {
            _effects.emit(Effect.Close)
        }
    }

    override fun onAmountChanged(
        newValue: String,
    ) {
        val config = inputConfig ?: return

        // Text that fails the configured pattern marks the amount invalid but leaves the displayed
        // amount and error message unchanged.
        if (!config.inputRegex.matches(newValue)) {
            amountValid = false
            return
        }
        // Over-long text is ignored entirely, keeping both the previous amount and the previous
        // validity flag.
        if (newValue.length > config.maxInputLength) {
            return
        }

        viewModelScope.launch {
            // Text that parseDecimal cannot read is validated as zero.
            val decimal = RepaymentAmountInputConfig.parseDecimal(newValue) ?: Decimal.ZERO
            val validationResult = validatePaymentAmountUseCase.validatePaymentAmount(decimal, config.maximumAmount)

            // Both outcomes store the raw text as the amount; only the error resource and the
            // validity flag differ.
            when (validationResult) {
                is LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult.Success -> {
                    _uiState.update { it.copy(amount = newValue, errorMessageResId = null) }
                    amountValid = true
                }

                is LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult.Error -> {
                    val errorResId =
                        when (validationResult.type) {
                            LpsValidatePaymentAmountUseCase.PaymentAmountErrorType.AmountIsZero -> R.string.lps_payment_onedraw_error_amount_zero
                            LpsValidatePaymentAmountUseCase.PaymentAmountErrorType.AmountExceedsMaximum -> R.string.lps_payment_onedraw_error_amount_exceed_maximum
                        }
                    _uiState.update { it.copy(errorMessageResId = errorResId, amount = newValue) }
                    amountValid = false
                    return@launch
                }
            }
        }
    }

    override fun onProceed() {
        val config = inputConfig ?: return
        val params = parameters ?: return

        viewModelScope.launch {
            // An invalid amount is revalidated only to record the failed-submit analytics event,
            // and no payment is attempted.
            if (!amountValid) {
                validateAndShowError(config)
                return@launch
            }

            // An empty amount that is flagged valid is ignored without any feedback.
            if (uiState.value.amount.isEmpty()) return@launch

            val payoffAmount = uiState.value.amount
            // Counts as a full payment when the entered text, converted in the payoff currency,
            // equals maxPayoffAmount, e.g. entering 1000 when the maximum is 1000.
            val isFullPayment = RepaymentAmountInputConfig.toMoney(payoffAmount, params.payoffAmount.currency) == params.maxPayoffAmount
            analytics.setEventProperty("cash_in_amount_to_pay_submitted", "payment_destination", "credit")
            analytics.setEventProperty("cash_in_amount_to_pay_submitted", "is_full_payment", if (isFullPayment) "yes" else "no")
            analytics.trackEvent("cash_in_amount_to_pay_submitted")

            // Loading is shown only while the payment call runs and is cleared whether it succeeds
            // or fails.
            _uiState.update { it.copy(isLoading = true) }

            val money = RepaymentAmountInputConfig.toMoney(payoffAmount, params.payoffAmount.currency)
            val result =
                paymentUseCase.execute(
                    outstandingBalance = params.maxPayoffAmount,
                    paymentAmount = money,
                    accountId = params.accountId,
                    dueDate = params.dueDate,
                    productType = params.productType,
                )

            _uiState.update { it.copy(isLoading = false) }

            // Success navigates to the destination returned by the use case. Failure emits an
            // actionable error whose reload action calls onProceed again, which rereads the
            // current amount and validity flag.
            result
                .onSuccess { destination ->
                    _effects.emit(Effect.NavigationEvent(destination))
                }.onFailure { error ->
                    viewModelScope.launch {
                        _effects.emit(
                            Effect.ShowActionableError(
                                error = error,
                                reloadAction = { onProceed() },
                            ),
                        )
                    }
                }
        }
    }

    /**
     * Maps a validation error to its message resource and records it in the submit-failed event; a
     * successful validation records nothing.
     */
    private suspend fun validateAndShowError(config: RepaymentAmountInputConfig) {
        val amount = RepaymentAmountInputConfig.parseDecimal(uiState.value.amount) ?: Decimal.ZERO
        val validationResult = validatePaymentAmountUseCase.validatePaymentAmount(amount, config.maximumAmount)
        if (validationResult is LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult.Error) {
            val errorResId =
                when (validationResult.type) {
                    LpsValidatePaymentAmountUseCase.PaymentAmountErrorType.AmountIsZero -> R.string.lps_payment_onedraw_error_amount_zero
                    LpsValidatePaymentAmountUseCase.PaymentAmountErrorType.AmountExceedsMaximum -> R.string.lps_payment_onedraw_error_amount_exceed_maximum
                }
            val resolveError = stringResourceResolver.getString(errorResId)
            analytics.setEventProperty("cash_in_amount_to_pay_submit_failed", "payment_destination", "credit")
            // The reason is chosen by comparing the resolved text with the zero-amount message, so
            // any other error is reported as greater than outstanding balance.
            analytics.setEventProperty(
                "cash_in_amount_to_pay_submit_failed",
                "error_reason",
                if (resolveError == stringResourceResolver.getString(R.string.lps_payment_onedraw_error_amount_zero)) {
                    "amount is zero"
                } else {
                    "greater than outstanding balance"
                },
            )
            analytics.trackEvent("cash_in_amount_to_pay_submit_failed")
        }
    }
}
