/*
 * Text watcher for an amount field. It strips formatting from each edit, rejects input of 19 or
 * more characters, and clears empty or non-positive values. It then rewrites the rest with the
 * default currency's formatting, keeping at most two decimals. It uses the base class's
 * recursion-safe setter, `previousText` and cursor helpers so that its own rewrite does not
 * retrigger formatting.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import android.widget.EditText
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.core.presentation.utils.moneyformatter.unformat
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.utilities.PriceFormattingTextWatcher

class UptoTwoDecimalFormattingTextWatcher(val editText: EditText, textChangeListener: ((String) -> Unit) = {}) : PriceFormattingTextWatcher(editText, textChangeListener) {

    override fun formatText(text: String): String {
        // Only the last character is dropped, which covers one keystroke at a time: "12.345"
        // becomes "12.34".
        var text1 = text
        val isDecimalNumber = text1.contains(".")
        var decimalPartLength = if (isDecimalNumber) (text1.length - text.indexOf(".") - 1) else 0

        if (decimalPartLength > 2) {
            text1 = text.substring(0, text1.length - 1)
            decimalPartLength--
        }

        val defaultCurrency = MoneyConverter.defaultCurrency()
        val money = Money.fromMajorUnit(text1.toDouble(), defaultCurrency)

        // The typed decimal count picks the pattern: "12." gives 0 and PARTIAL_DECIMALS, "12.5"
        // gives ONE_DECIMAL, "12.50" uses the default, and "12" uses WITHOUT_DECIMALS.
        return if (isDecimalNumber) {
            when (decimalPartLength) {
                0 -> money.format(MoneyAmountFormatPattern.PARTIAL_DECIMALS)
                1 -> money.format(MoneyAmountFormatPattern.ONE_DECIMAL)
                else -> money.format()
            }
        } else {
            money.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }
    }

    override fun isAmountReadyToFormatting(inputAmount: String): Boolean {
        // Empty input, 19 or more characters, or a value of zero or less is not formatted. The
        // caller keeps the previous text past the cap and otherwise clears the field, so "0" is
        // erased.
        return if (inputAmount.isNotEmpty() && inputAmount.length < 19) {
            (inputAmount.toDouble() > 0)
        } else false
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // A lone "." is treated as empty, so typing a point first clears the field.
        val text1 = if (text.toString() == ".") "" else text.toString().unformat(MoneyConverter.defaultCurrency())
        // Input beyond the cap is rejected, keeping the amount entered so far.
        if (text1.length >= 19) {
            setTextToEditFieldRecursionSafe(previousText)
            // Puts the cursor back at where the rejected change began.
            editText.setSelection(start)
            return
        }
        if (isAmountReadyToFormatting(text1)) {
            val formattedText = formatText(text1)
            // Counts the characters removed by unformatting and the characters added by
            // reformatting, so the cursor stays beside the digit just typed.
            val textSymbolsRemovedCountAfterTrimming = getTextSymbolsRemovedCountAfterTrimming(text.toString(), text1)
            val textSymbolsDeltaAfterFormatting = getTextSymbolsDeltaAfterFormatting(formattedText)
            setTextToEditFieldRecursionSafe(formattedText)
            updateCursorPosition(textSymbolsRemovedCountAfterTrimming, textSymbolsDeltaAfterFormatting)
            // The listener gets the unformatted digits, for example "1234.5", not the displayed
            // text.
            textChangeListener.invoke(text1)
        } else {
            setTextToEditFieldRecursionSafe("")
            // The listener is told the amount is empty.
            textChangeListener.invoke("")
        }
    }
}
