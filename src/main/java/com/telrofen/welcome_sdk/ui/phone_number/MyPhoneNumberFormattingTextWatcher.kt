/*
 * Reformats phone number text as the user types, passing each non-separator character to a
 * libphonenumber formatter built for a country code. afterTextChanged sends the whole string
 * through the formatter again and writes the result back, and ignoreChanges blocks the callbacks
 * that this write triggers. The before and on hooks turn formatting off by setting inputComplete
 * when an edit's range contains a separator, and formatting comes back only once the field is
 * emptied.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import io.michaelrocks.libphonenumber.android.a_2
import io.michaelrocks.libphonenumber.android.b_2
import java.util.Locale

class MyPhoneNumberFormattingTextWatcher(
    context: Context,
    countryCode: String? = Locale.getDefault().country
) : TextWatcher {
    private var ignoreChanges = false
    private var suppressed = false
    private var inputComplete = false
    private val phoneUtil: b_2
    private val formatter: a_2

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        if (ignoreChanges || inputComplete) {
            return
        }
        if (count > 0 && hasNonSeparator(s, start, count)) {
            resetFormatter()
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (ignoreChanges || inputComplete) {
            return
        }
        if (count > 0 && hasNonSeparator(s, start, count)) {
            resetFormatter()
        }
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (inputComplete) {
            // The flag stays true while any text remains, so clearing the field is the only way to
            // turn formatting back on.
            inputComplete = s.length != 0
            return
        }
        if (ignoreChanges) {
            return
        }
        val formatted = formatNumber(s, Selection.getSelectionEnd(s))
        if (formatted != null) {
            val rememberedPos: Int = formatter.g()
            // The replace below fires this watcher's callbacks again, and this flag makes them
            // return early so the write neither recurses nor turns formatting off.
            ignoreChanges = true
            s.replace(0, s.length, formatted, 0, formatted.length)
            // The cursor is placed only if the text came out exactly as formatted, which would not
            // be the case if, for example, an input filter altered it.
            if (formatted == s.toString()) {
                Selection.setSelection(s, rememberedPos)
            }
            ignoreChanges = false
        }
    }

    private fun resetFormatter() {
        inputComplete = true
        formatter.f()
    }

    /**
     * Non-separators are sent one step late, so the cursor flag for the character just before the
     * cursor is known when that character is sent. For example, with "12" and the cursor at 2, '1'
     * is sent with false and then '2' with true. The method returns null when the text has no
     * non-separators.
     */
    private fun formatNumber(text: CharSequence, cursor: Int): String? {
        var lastNonSeparator: Char = 0.toChar()
        var hasCursor = false
        val limit = cursor - 1
        formatter.f()
        var formatted: String? = null
        var i = 0
        val count = text.length
        while (i < count) {
            val c = text[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator.toInt() != 0) {
                    formatted = if (hasCursor) {
                        formatDigit(lastNonSeparator, true)
                    } else {
                        formatDigit(lastNonSeparator, false)
                    }
                    hasCursor = false
                }
                lastNonSeparator = c
            }
            if (i == limit) {
                hasCursor = true
            }
            i++
        }
        return if (lastNonSeparator.toInt() != 0) {
            formatDigit(lastNonSeparator, hasCursor)
        } else formatted
    }

    private fun formatDigit(digit: Char, rememberPos: Boolean): String {
        return if (rememberPos) {
            formatter.j(digit, true).also { formatter.a = it }
        } else formatter.j(digit, false).also { formatter.a = it }
    }

    companion object {
        // True when any character in the range is a separator.
        private fun hasNonSeparator(
            s: CharSequence,
            start: Int,
            count: Int
        ): Boolean {
            for (i in start until start + count) {
                if (!PhoneNumberUtils.isNonSeparator(s[i])) {
                    return true
                }
            }
            return false
        }
    }

    init {
        // This throws IllegalArgumentException when the country code is null, for example when
        // null is passed explicitly.
        requireNotNull(countryCode)
        phoneUtil = b_2.c(context)
        formatter = a_2(countryCode, phoneUtil)
    }
}
