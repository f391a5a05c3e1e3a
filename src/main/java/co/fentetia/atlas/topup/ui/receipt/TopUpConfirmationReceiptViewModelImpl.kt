/*
 * Turns a TransactionReceipt into formatted display strings and reports how the user left the
 * receipt screen. bindReceipt formats the receipt into uiStateFlow and clears any recorded exit.
 * onBack, onClose and navigateToHome each record an exit value, and navigateToHome also emits a
 * navigation effect. trackExit then logs one receipt event with the environment, the recorded exit
 * (close if there is none) and the last bound transaction id.
 */
package co.fentetia.atlas.topup.ui.receipt

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.model.TransactionReceipt
import co.fentetia.atlas.topup.ui.receipt.analytics.TopUpReceiptAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.receipt.analytics.TopUpReceiptAmplitudeHelper
import co.fentetia.atlas.utilities.Utility
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TopUpConfirmationReceiptViewModelImpl @Inject constructor(
    private val analytics: TopUpReceiptAmplitudeAnalytics,
    private val mapper: TopUpReceiptToUiModelMapper
) : TopUpConfirmationReceiptViewModel() {

    /**
     * Placeholder state of eight empty strings with the success group hidden; it holds until
     * bindReceipt runs.
     */
    private val uiStateFlow = MutableStateFlow(
        TopUpConfirmationReceiptUiState("", "", "", "", "", "", "", "", false)
    )
    override val uiState: StateFlow<TopUpConfirmationReceiptUiState> = uiStateFlow.asStateFlow()
    /**
     * Last exit the user chose; null means no exit has been recorded since the last bind.
     */
    private var exit: AmplitudeExit? = null
    /**
     * Kept only for trackExit; it stays null until a receipt is bound.
     */
    private var transactionId: String? = null

    /**
     * No replay and no buffer. With collectors present, emit suspends until each one receives the
     * effect; an effect emitted while nothing collects is dropped.
     */
    override val uiEffects = MutableSharedFlow<TopUpConfirmationReceiptUiEffect>()

    override fun onBack() {
        exit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun onClose() {
        exit = TopUpReceiptAmplitudeHelper.ReceiptEvent.ExitProperty.downloadReceiptExit
    }

    /**
     * The exit is set at once, while the effect is emitted later in a coroutine on viewModelScope.
     */
    override fun navigateToHome() {
        exit = TopUpAmplitudeHelper.PRIMARY_EXIT
        viewModelScope.launch { uiEffects.emit(TopUpConfirmationReceiptUiEffect.NavigateToHome) }
    }

    /**
     * Clearing exit means a rebind discards any exit recorded for the previous receipt.
     */
    override fun bindReceipt(receipt: TransactionReceipt) {
        exit = null
        val company = receipt.company
        // This call is not wrapped in runCatching, so an exception from the formatter propagates
        // out of bindReceipt and the state is left unchanged.
        val phoneNumber = mapper.phoneNumberFormatter
            .formatForDisplay(receipt.phoneNumber, PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT)
        val transactionId = receipt.transactionId
        // Each money field falls back to "N/A" if formatting throws, and the other fields are
        // still filled.
        val outstandingBalance = runCatching {
            MoneyAmountFormatter.formatMoney(
                receipt.outstandingBalance,
                MoneyAmountFormatPattern.FULL
            )
        }.getOrDefault("N/A")
        val airtimePurchase = runCatching {
            MoneyAmountFormatter.formatMoney(
                receipt.airtimePurchase,
                MoneyAmountFormatPattern.FULL
            )
        }.getOrDefault("N/A")
        // A null formatted date becomes an empty string, not "N/A".
        val dueDate = Utility.formatOrdinalDate(receipt.dueDate) ?: ""
        val dueAmount = runCatching {
            MoneyAmountFormatter.formatMoney(receipt.dueAmount, MoneyAmountFormatPattern.FULL)
        }.getOrDefault("N/A")
        // Same amount as airtimePurchase, formatted with the WITHOUT_DECIMALS pattern.
        val airtimePurchaseWithoutDecimal = runCatching {
            MoneyAmountFormatter.formatMoney(
                receipt.airtimePurchase,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
        }.getOrDefault("N/A")
        val uiState = TopUpConfirmationReceiptUiState(
            company,
            phoneNumber,
            transactionId,
            outstandingBalance,
            airtimePurchase,
            dueDate,
            dueAmount,
            airtimePurchaseWithoutDecimal,
            true
        )
        // Stored apart from the state so that trackExit can read it.
        this.transactionId = receipt.transactionId
        uiStateFlow.value = uiState
    }

    /**
     * The cast requires the injected analytics to be a TopUpReceiptAmplitudeHelper; any other type
     * throws ClassCastException. Example: after onBack the map sends BACK_EXIT, and with no
     * callback since the bind it sends CLOSE_EXIT.
     */
    override fun trackExit() {
        // Without a recorded exit the screen counts as closed
        val exit = exit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        // If no receipt was bound, this is null and the map carries a null value.
        val transactionId = transactionId
        (analytics as TopUpReceiptAmplitudeHelper).logAmplitudeEvent(
            TopUpReceiptAmplitudeHelper.ReceiptEvent.receiptEvent.name,
            mapOf(
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
                TopUpReceiptAmplitudeHelper.ReceiptEvent.ExitProperty.exitProperty.name to exit,
                TopUpReceiptAmplitudeHelper.ReceiptEvent.TransactionIdProperty.transactionIdProperty.name to transactionId
            )
        )
    }
}
