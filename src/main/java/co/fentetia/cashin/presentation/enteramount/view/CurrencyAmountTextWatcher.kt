/*
 * Reformats an EditText amount as the user types. It strips the text down to digits and at most
 * one point, groups the integer part in threes, keeps two decimals and puts the cursor back after
 * the same count of digits. beforeTextChanged snapshots the old text, the cursor and whether the
 * edit was a pure deletion. afterTextChanged uses that snapshot, writes the result back and
 * reports the bare amount. isUpdating keeps the watcher from reacting to its own setText.
 */
package co.fentetia.cashin.presentation.enteramount.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Currency

/**
 * A TextWatcher that formats an amount as it is typed.
 *
 * @param editText The EditText to watch
 * @param currency The currency used for formatting
 * @param allowDecimals Whether to allow decimal input
 * @param onAmountChanged Callback with the raw unformatted amount string
 */
class CurrencyAmountTextWatcher(
    private val editText: EditText,
    currency: Currency,
    private val allowDecimals: Boolean,
    private val onAmountChanged: (String) -> Unit = {},
) : TextWatcher {
    // Vietnamese Dong amounts are grouped with dots, and every other currency is grouped with
    // commas.
    private val groupingSeparator = if (currency == CURRENCY_VN) '.' else ','
    private val decimalSeparator = '.'

    private var isUpdating = false
    private var previousText = ""
    private var selectionStart = 0
    private var isDeleting = false

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        if (isUpdating) return
        previousText = s?.toString() ?: ""
        selectionStart = editText.selectionStart
        // This is true only when characters are removed and none are inserted, so replacing a
        // selection with a digit counts as an insertion.
        isDeleting = count > 0 && after == 0
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating) return
        isUpdating = true

        val currentText = s?.toString() ?: ""
        val sanitizedPrev = sanitize(previousText)
        val sanitizedCurrent = sanitize(currentText)

        val result =
            if (currentText.isEmpty() || sanitizedCurrent.isEmpty()) {
                onAmountChanged("")
                "" to 0
            } else if (isDeleting &&
                selectionStart in 1..previousText.length &&
                previousText.getOrNull(selectionStart - 1) == groupingSeparator
            ) {
                // Deleting a grouping separator keeps the previous text and cursor
                onAmountChanged(sanitize(previousText))
                // For example, pressing backspace right after the comma in "1,234" leaves "1234".
                // That change is discarded, so the field stays "1,234" and the cursor does not
                // move.
                previousText to selectionStart
            } else {
                var integerPart: String
                var decimalPart: String? = null

                if (allowDecimals && sanitizedCurrent.contains(decimalSeparator)) {
                    val split = sanitizedCurrent.split(decimalSeparator, limit = 2)
                    integerPart = split[0]
                    // The text is split at the first point only and the decimals are cut to two,
                    // so "12.345" gives 12 and 34.
                    decimalPart = split.getOrNull(1)?.take(2)
                } else {
                    integerPart = sanitizedCurrent
                }

                val formattedInteger = buildString {
                    for (i in integerPart.indices) {
                        append(integerPart[i])
                        val toTheRight = integerPart.length - i - 1
                        // A separator follows a digit when the count of digits to its right is a
                        // positive multiple of three, so "1234567" becomes "1,234,567".
                        if (toTheRight > 0 && toTheRight % 3 == 0) {
                            append(groupingSeparator)
                        }
                    }
                }

                val formattedText =
                    buildString {
                        append(formattedInteger)
                        if (decimalPart != null) {
                            append(decimalSeparator)
                            append(decimalPart)
                        }
                    }

                val beforeCursorRaw = previousText.take(selectionStart)
                // Only digits, plus the point when decimals are allowed, are counted here, so
                // grouping separators that are added or removed don't shift the cursor.
                val digitsBeforeCursor = beforeCursorRaw.count { it.isDigit() || (allowDecimals && it == decimalSeparator) }
                val digitDiff = sanitizedCurrent.length - sanitizedPrev.length

                // For example, in "1,234" with the cursor at the end, typing 5 gives four digits
                // before the cursor plus one added, which makes 5.
                val newCursorIndex =
                    if (isDeleting) {
                        (digitsBeforeCursor - (sanitizedPrev.length - sanitizedCurrent.length))
                            .coerceAtLeast(0)
                    } else {
                        (digitsBeforeCursor + digitDiff).coerceAtMost(sanitizedCurrent.length)
                    }

                // Place the cursor right after the newCursorIndex-th digit or decimal separator
                val cursorPos =
                    if (newCursorIndex > 0) {
                        var remaining = newCursorIndex
                        // The counter is decremented only for counted characters, so the match is
                        // the newCursorIndex-th one. In "12,345" the fifth is at index 5, which
                        // gives 6. If fewer exist, for example after the decimals are cut, the
                        // cursor goes to the end.
                        val position = formattedText.indexOfFirst { c ->
                            (c.isDigit() || (allowDecimals && c == decimalSeparator)) && --remaining == 0
                        } + 1
                        if (remaining > 0) formattedText.length else position
                    } else {
                        0
                    }

                // Reports the amount without separators, such as "1234.5". A trailing point, as in
                // "12.", is passed on as it was typed.
                onAmountChanged(integerPart + (decimalPart?.let { ".$it" } ?: ""))
                formattedText to cursorPos
            }

        editText.setText(result.first)
        // The selection must be set after setText, because setText replaces the text. cursorPos
        // never exceeds the new text's length.
        editText.setSelection(result.second)

        isUpdating = false
    }

    // Keeps the digits and, when decimals are allowed, the first point. For example, "1,234.5.6"
    // becomes "1234.56".
    fun sanitize(text: String): String {
        val builder = StringBuilder()
        var hasSeparator = false
        for (c in text) {
            when {
                c.isDigit() -> {
                    builder.append(c)
                }

                allowDecimals && c == decimalSeparator && !hasSeparator -> {
                    builder.append(c)
                    hasSeparator = true
                }
            }
        }
        return builder.toString()
    }
}
