/*
 * Screen where the user types or picks a cash-in amount for the destination read from the
 * launching intent. onCreate injects dependencies, builds the layout and hands the view to the
 * presenter, which then calls showAmount with the loaded model or onNavigationResponse otherwise.
 * showAmount wires the text watchers, the total-due shortcut and the finalize button. The finalize
 * button validates the parsed amount and either opens the instructions screen or shows an error.
 * Flags recording which input path was used feed buildAnalyticsProperties.
 */
package co.fentetia.legacy.cashin.amount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import co.fentetia.analytics.amplitude.events.AmplitudeEvent
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.auth.views.ErrorView
import co.fentetia.legacy.base.BaseActivity2
import co.fentetia.legacy.cashin.amount.model.CashInAmountUiModel
import co.fentetia.legacy.cashin.instructions.CashInInstructionsActivity
import co.fentetia.legacy.cashin.model.CashInInvoice
import co.fentetia.legacy.cashin.views.PaymentAmountButtonView
import co.fentetia.legacy.dagger.InjectorProvider
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigationHelper
import co.fentetia.legacy.model.CashInEndpointType
import co.fentetia.legacy.utilities.NavigationHelper
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.utilities.AmountFormatter
import co.fentetia.utilities.PriceFormattingTextWatcher
import org.json.JSONObject
import javax.inject.Inject
import kotlin.math.roundToInt

class CashInAmountActivity : BaseActivity2(), CashInAmountView {
    /**
     * AmountTextWatcher reads this on its next change and then resets it to CHANGED_BY_USER, so a
     * programmatic mark lasts for exactly one change.
     */
    private var amountFieldChangedState = CashInAmountFieldChangedState.CHANGED_BY_USER
    private val amountTextWatcher = AmountTextWatcher()
    @Inject lateinit var presenter: AmountPresenter
    private var nextDueSelected: Boolean = false
    /**
     * This is set when the total-due button is tapped and is never cleared in this class.
     */
    private var totalDueSelected: Boolean = false
    /**
     * Holds only the latest change: true if that change counted as the user's, false if it
     * followed setAmountText.
     */
    private var manualAmountInput: Boolean = false
    /**
     * Assigned by loadPaymentChannelName in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentChannelAmplitude: String

    /**
     * Each view getter calls findViewById on every access, so these give real views only after
     * setContentView has run.
     */
    private val amountField: EditText
        get() = findViewById(ViewIds.cash_in_amount)

    private val title_label: TextView
        get() = findViewById(ViewIds.title_label)

    private val amountErrorView: ErrorView
        get() = findViewById(ViewIds.amount_error)

    private val totalDueButton: PaymentAmountButtonView
        get() = findViewById(ViewIds.total_due_button)

    private val finalizeButton: AppCompatButton
        get() = findViewById(ViewIds.finalize_button)

    private inner class AmountTextWatcher : TextWatcherAdapter() {

        // For example, after a total-due tap the first keystroke sees CHANGED_PROGRAMMATICALLY and
        // stores false, and the second keystroke stores true.
        override fun afterTextChanged(view: Editable) {
            manualAmountInput = isChangedByUser()
            amountFieldChangedState = CashInAmountFieldChangedState.CHANGED_BY_USER
        }

        private fun isChangedByUser() = amountFieldChangedState == CashInAmountFieldChangedState.CHANGED_BY_USER
    }

    override fun getAnalyticsScreenName() = "Cashin: Amount"

    override fun getToolbarNavigationIcon() = AppDrawables.ic_toolbar_navigation

    override fun buildAnalyticsProperties(): Map<String, Any> {
        // The event starts from the field's current text, so it records whatever amount is on
        // screen when the properties are built.
        return AmplitudeEvent.create("Amount", amountField.text).apply {
            put("\"Next Due\" Selected", nextDueSelected)
            put("\"Total Due\" Selected", totalDueSelected)
            put("Manual Amount Input", manualAmountInput)
            put("Option", paymentChannelAmplitude)
        }.build()
    }


    override fun onCloseRequested() {
        NavigationHelper.close(this)
    }

    override fun showAmount(model: CashInAmountUiModel) {
        when (model.cashInDestination) {
            CashInEndpointType.BANK -> title_label.setText(StringIds.legacy_bank_title)
            CashInEndpointType.OXXO -> title_label.setText(StringIds.legacy_oxxo_title)
            CashInEndpointType.TRANSFER -> title_label.setText(StringIds.legacy_transfer_title)
        }
        // Each call to showAmount adds one more formatting watcher and registers amountTextWatcher
        // again.
        amountField
                .addTextChangedListener(PriceFormattingTextWatcher(amountField))
        amountField.addTextChangedListener(amountTextWatcher)
        totalDueButton.setPaymentAmount(model.totalAmount)
        totalDueButton.setBottomCaption(getString(StringIds.legacy_balance_to_pay))
        // The shortcut fills the field through setAmountText so that the change is not counted as
        // manual input.
        totalDueButton.setOnClickListener {
            totalDueSelected = true
            setAmountText(model.totalAmount)
        }
        finalizeButton.setOnClickListener {
            val paymentAmount = parseAmount(amountField)
            // The maximum is totalAmount parsed as a float and rounded to an Int, so "1234.6"
            // gives 1235.
            val amountValidation = AmountValidation(paymentAmount,
                    model.totalAmount.toFloat().roundToInt(),
                    model.currentMinPaymentAmount)
            if (amountValidation.isValid()) {
                amountErrorView.visibility = View.GONE
                // The invoice stores the plain integer as text, so 500 becomes "500" without
                // formatting.
                model.cashInInvoice.setAmount(paymentAmount.toString())
                openInstructions(model.cashInInvoice)
                logExit(AnalyticsEvents.CONTINUE)
            } else {
                showAmountError(model.cashInDestination,
                        amountValidation, model.currentMinPaymentAmount)
            }
        }
    }

    private fun openInstructions(invoice: CashInInvoice) {
        startActivity(CashInInstructionsActivity.createIntent(this, invoice))
        // Finishing removes this screen, so going back from the instructions does not return here.
        finish()
    }

    /**
     * The watcher is detached so that setText does not reach afterTextChanged. The state is set
     * afterwards, which means the next edit after this call is the one treated as programmatic.
     */
    private fun setAmountText(amount: String) {
        removeAmountTextWatcher()
        amountField.setText(amount)
        amountFieldChangedState = CashInAmountFieldChangedState.CHANGED_PROGRAMMATICALLY
        addAmountTextWatcher()
    }

    /**
     * Null or empty trimmed text gives 0. Text that is not a plain integer, or that exceeds Int
     * range, makes parseInt throw NumberFormatException.
     */
    private fun parseAmount(editText: EditText): Int {
        val amount: String? = AmountFormatter.trimFormatting(editText.text.toString())
        return if (amount == null || amount.isEmpty()) 0 else Integer.parseInt(amount)
    }

    private fun addAmountTextWatcher() {
        amountField.addTextChangedListener(amountTextWatcher)
    }

    private fun removeAmountTextWatcher() {
        amountField.removeTextChangedListener(amountTextWatcher)
    }

    private fun showAmountError(cashinDestination: CashInEndpointType,
                                amountValidation: AmountValidation, minPaymentAmount: Int) {
        amountErrorView.setText(getAmountErrorMessage(
                cashinDestination, amountValidation, minPaymentAmount))
        amountErrorView.visibility = View.VISIBLE
    }

    private fun getAmountErrorMessage(cashinDestination: CashInEndpointType,
                                      amountValidation: AmountValidation, minPaymentAmount: Int): String {
        // This is only called for an invalid amount. The below-minimum case wins over the
        // above-maximum case, and a validation that reports neither throws.
        return when {
            amountValidation.isBelowMinimum() -> {
                getAmountErrorForType(cashinDestination, minPaymentAmount)
            }
            amountValidation.isAboveMaximum() -> getString(StringIds.legacy_amount_over_maximum)
            else -> throw IllegalStateException("amount is valid")
        }
    }

    private fun getAmountErrorForType(cashinDestination: CashInEndpointType,
                                      minPaymentAmount: Int): String {
        // Bank and transfer share one generic message, while only OXXO shows the minimum formatted
        // with the currency.
        return when (cashinDestination) {
            CashInEndpointType.BANK, CashInEndpointType.TRANSFER -> getString(StringIds.legacy_min_amount_error)
            CashInEndpointType.OXXO -> getString(StringIds.legacy_min_amount_with_currency_error,
                    AmountFormatter.formatPrice(this, minPaymentAmount.toString(),
                            getString(StringIds.legacy_currency)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set before the base activity's
        // onCreate runs.
        InjectorProvider.from(this).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_cash_in_amount)
        setUpToolbar()
        loadPaymentChannelName()
        // The presenter starts last because its success path calls showAmount, which looks up
        // views from the layout set above.
        presenter.onStartWithData(this, getCashInEndpointType())
    }

    override fun onNavigationResponse(response: JSONObject) {
        ServerNavigationHelper.handleResponse(this, response)
    }

    private fun loadPaymentChannelName() {
        val cashinDestination = getCashInEndpointType()
        paymentChannelAmplitude = when (cashinDestination) {
            CashInEndpointType.BANK -> "Bank"
            CashInEndpointType.OXXO -> "Oxxo"
            CashInEndpointType.TRANSFER -> "Transfer"
        }
    }

    private fun getCashInEndpointType(): CashInEndpointType {
        // A missing extra falls back to BANK.
        val intExtra = intent.getIntExtra(CASH_IN_TYPE_EXTRA, CashInEndpointType.BANK.id)
        return CashInEndpointType.fromId(intExtra)
    }


    companion object {

        private const val CASH_IN_TYPE_EXTRA = "CASH_IN_TYPE_EXTRA"

        /**
         * Launching through this puts the destination id under the same key that
         * getCashInEndpointType reads.
         */
        fun createIntent(context: Context, cashInEndpointType: CashInEndpointType): Intent =
                Intent(context, CashInAmountActivity::class.java)
                        .putExtra(CASH_IN_TYPE_EXTRA, cashInEndpointType.id)
    }

    private enum class CashInAmountFieldChangedState {
        CHANGED_BY_USER, CHANGED_PROGRAMMATICALLY
    }
}
