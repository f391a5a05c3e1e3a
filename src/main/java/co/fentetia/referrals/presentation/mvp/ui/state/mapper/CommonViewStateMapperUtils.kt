/*
 * Splits an amount string into a leading part scaled by a relative size multiplier and an unscaled
 * trailing suffix.
 */
package co.fentetia.referrals.presentation.mvp.ui.state.mapper

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan

fun createAmountWithSmallSuffix(
    amount: String,
    amountShort: String,
    multiplier: Float
): SpannedString {
    val builder = SpannableStringBuilder()
    val smallSuffixLength = amountShort.length
    // Drops as many trailing characters as amountShort has, so "1,500.00" with ".00" gives
    // "1,500". An amountShort longer than amount throws.
    val bigAmount = amount.substring(0, amount.length - smallSuffixLength)
    val span = RelativeSizeSpan(multiplier)
    val startSpan = builder.length
    builder.append(bigAmount)
    builder.setSpan(span, startSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(amountShort)
    return SpannedString(builder)
}
