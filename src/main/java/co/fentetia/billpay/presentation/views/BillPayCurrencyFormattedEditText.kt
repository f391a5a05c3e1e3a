/*
 * A decimal number input for money amounts in the injected currency. A formatting text watcher
 * rewrites what the user types and passes each resulting string to the callback set through
 * setAmountChangeListener. The currency supplies the hint symbol and drives parsing in
 * getMoneyAmountOrNull. setAmount writes formatted text with the watcher detached, so programmatic
 * values are neither reformatted nor reported.
 */
package co.fentetia.billpay.presentation.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import co.fentetia.billpay.R
import co.fentetia.billpay.di.injector.BillPayInjector
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.money.core.presentation.utils.currency.CurrencySymbolProvider
import co.fentetia.utilities.PriceFormattingTextWatcher
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class BillPayCurrencyFormattedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : TextInputEditText(
    context,
    attrs,
    defStyleAttr
) {

    @Inject
    lateinit var currency: Currency

    private var autoFormat: Boolean = true
    private val amountTextWatcher: PriceFormattingTextWatcher
    /**
     * Defaults to a no-op, so typing before a listener is set is harmless; it is declared above
     * init so it already exists when the watcher fires.
     */
    private var amountChangeListener: (amount: String) -> Unit = {}

    init {
        // The lambda reads the field on each call, so a listener set later still receives updates.
        amountTextWatcher = PriceFormattingTextWatcher(this) {
            amountChangeListener.invoke(it)
        }
        // Must run before updateHint, because currency is lateinit and only set by injection.
        injectDependencies()
        // Uses the superclass method directly, matching the detach and reattach calls in
        // setAmount.
        super.addTextChangedListener(amountTextWatcher)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        loadAttributes(attrs)

        // autoFormat stays true only when no attributes are given; inflated from XML without the
        // attribute, it becomes false and no hint is set.
        if (autoFormat) updateHint()
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.BillPayCurrencyFormattedEditText
            )

            autoFormat = typedArray.getBoolean(
                R.styleable.BillPayCurrencyFormattedEditText_autoFormat,
                false
            )

            typedArray.recycle()
        }
    }

    private fun injectDependencies() {
        BillPayInjector.component.provide().inject(this)
    }

    private fun updateHint() {
        hint = CurrencySymbolProvider.getCurrencySymbol(currency)
    }

    /**
     * Get the amount entered in this [BillPayCurrencyFormattedEditText]
     *
     * @return the amount entered
     */
    fun getMoneyAmountOrNull(): Money? {
        // An empty field gives null rather than a zero amount.
        return if (text.toString().isEmpty()) {
            null
        } else {
            val amount = MoneyFormatter.unformat(text.toString(), currency)
            Money.fromMajorUnit(amount.toDouble(), currency)
        }
    }

    /**
     * Set the amount of this [BillPayCurrencyFormattedEditText] to the given value
     *
     * @param amount the amount to show
     */
    fun setAmount(amount: Money) {
        // Detaching first stops the watcher from reformatting this text and from calling the
        // amount listener.
        super.removeTextChangedListener(amountTextWatcher)
        val formatted = MoneyFormatter.format(amount)
        setText(formatted)
        // Moves the cursor to the end of the new text.
        setSelection(formatted.length)
        super.addTextChangedListener(amountTextWatcher)
    }

    fun setAmountChangeListener(listener: (amount: String) -> Unit) {
        this.amountChangeListener = listener
    }
}
