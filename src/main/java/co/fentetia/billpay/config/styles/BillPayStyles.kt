package co.fentetia.billpay.config.styles

import androidx.annotation.StyleRes

/** The theme that the bill pay screens set before they inflate their views. */
class BillPayStyles(@StyleRes private val theme: Int) {
    @StyleRes
    fun themeResId(): Int = theme
}
