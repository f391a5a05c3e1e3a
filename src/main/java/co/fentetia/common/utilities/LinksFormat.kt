package co.fentetia.common.utilities

import android.text.Spanned

/** The text with its HTML links as clickable spans ([TextViewUtils.toClickable] under the name that the coach's cards call). */
fun String.formatAsLinks(): Spanned = TextViewUtils.toClickable(this)
