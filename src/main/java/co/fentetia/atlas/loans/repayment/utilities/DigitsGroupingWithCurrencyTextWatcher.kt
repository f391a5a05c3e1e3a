/*
 * Reformats an amount field as the user types. It strips the characters PriceFormatter rejects,
 * passes the rest through removeLeadChars and addGrouping, and wraps the grouped value in the
 * currency format string.
 */
package co.fentetia.atlas.loans.repayment.utilities

import android.content.Context
import android.text.Editable
import android.widget.EditText

import co.fentetia.utilities.PriceFormatter

import mx.com.tala.R

class DigitsGroupingWithCurrencyTextWatcher(editText: EditText) :
    DigitsGroupingTextWatcher(editText) {
    override fun formatGrouping(s: Editable?) {
        val text = s.toString()
        val rawInput = PriceFormatter.removeInvalidCharacterRegex.matcher(text).replaceAll("")
        val context: Context = editText.context
        val groupedPrice = PriceFormatter.addGrouping(
            PriceFormatter.removeLeadChars(rawInput)
        )
        // An empty grouped value gives an empty field rather than a bare currency label.
        val formatted =
            if (groupedPrice.isNotEmpty()) {
                context.getString(
                    R.string.price_format,
                    context.getString(R.string.currency),
                    groupedPrice
                )
            } else
                ""
        // The text is written back only when it differs, so text that is already formatted is left
        // alone.
        if (formatted != text) setTextSilently(formatted)
    }
}
