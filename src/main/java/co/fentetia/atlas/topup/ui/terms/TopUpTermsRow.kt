/*
 * Models each terms list row as either a styled label row with an optional value or a spacer.
 */
package co.fentetia.atlas.topup.ui.terms

import androidx.annotation.ColorRes
import co.fentetia.views.util.DisplayText
import mx.com.tala.R

sealed class TopUpTermsRow {
    /**
     * The defaults cascade: both bold flags follow asBold and valueColor follows labelColor, so
     * LabelRow(label, asBold = true) bolds both texts.
     */
    data class LabelRow constructor(
        val label: DisplayText.ResourceDisplayText,
        val value: DisplayText? = null,
        val asBold: Boolean = false,
        val labelAsBold: Boolean = asBold,
        val valueAsBold: Boolean = asBold,
        @ColorRes val labelColor: Int = R.color.dark_green_rebrand,
        @ColorRes val valueColor: Int = labelColor
    ) : TopUpTermsRow()

    object SpaceRow : TopUpTermsRow()
}
