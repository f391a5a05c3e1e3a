/*
 * An AppCompatEditText that keeps a PriceFormattingTextWatcher attached, sends each amount string
 * the watcher emits to a replaceable listener, and reads the value back by stripping the
 * formatting.
 */
package co.fentetia.legacy.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import co.fentetia.legacy.app.StringIds
import co.fentetia.utilities.AmountFormatter
import co.fentetia.utilities.PriceFormattingTextWatcher

class CurrencyFormattedEditText(
    context: Context,
    @Suppress("unused") attributeSet: AttributeSet? = null,
    @Suppress("unused") defStyle: Int = android.R.attr.editTextStyle
) : androidx.appcompat.widget.AppCompatEditText(context, attributeSet, defStyle) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.editTextStyle)

    /**
     * The lambda reads amountChangeListener on each call, so a listener set later through
     * setAmountChangeListener takes effect.
     */
    private val priceWatcher = PriceFormattingTextWatcher(this) { amount ->
        amountChangeListener(amount)
    }

    init {
        super.addTextChangedListener(priceWatcher)
    }

    private var amountChangeListener: (String) -> Unit = {}

    fun setAmountChangeListener(listener: (String) -> Unit) {
        amountChangeListener = listener
    }

    /**
     * Null when trimFormatting returns null or the trimmed text does not parse as a Double.
     */
    val amountOrNull
        get() = AmountFormatter.trimFormatting(text.toString())?.toDoubleOrNull()

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
    }

    fun setAmount(amount: Double) {
        // With the watcher detached, the programmatic text is neither reformatted nor reported to
        // amountChangeListener; it is re-attached after the cursor moves to the end.
        super.removeTextChangedListener(priceWatcher)
        val strAmount = AmountFormatter.formatAmount(context, amount, context.getString(StringIds.currency_symbol))
        setText(strAmount)
        setSelection(strAmount.length)
        super.addTextChangedListener(priceWatcher)
    }
}
