/*
 * Shows a Money value in a TextView: it sets a text color chosen by isPositiveOrZero, then sets
 * the text produced by format with the given pattern, which defaults to FULL.
 */
@file:JvmName("TextViewKt")

package co.fentetia.wallet.common.ext.android.widget

import android.widget.TextView
import androidx.core.content.ContextCompat
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isPositiveOrZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.theme.ColorRes

fun TextView.displayMoneyAmount(
    moneyAmount: Money,
    moneyAmountFormatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.FULL
) {
    val color = if (moneyAmount.isPositiveOrZero()) ColorRes.amountPositive else ColorRes.amountNegative
    // The color resource is resolved through the view's context, since setTextColor takes a color
    // int, not a resource id.
    setTextColor(ContextCompat.getColor(context, color))
    text = format(moneyAmount, moneyAmountFormatPattern)
}
