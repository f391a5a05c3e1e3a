/*
 * Styles the first occurrence of value; null or absent text leaves the builder unchanged.
 */
@file:JvmName("SpannableStringExtKt")

package co.fentetia.ext.android

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

public fun SpannableStringBuilder.applySpan(style: StyleSpan, value: String?) {
    value?.let {
        // E.g. "Pay 50 now" with "50" spans 4 to 6.
        val span = this.indexOf(value)
        if (span >= 0) this.setSpan(style, span, span + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
