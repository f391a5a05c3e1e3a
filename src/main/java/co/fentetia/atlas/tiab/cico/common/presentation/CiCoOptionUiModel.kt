/*
 * Declares the fields that CategoryUiModel and ChannelUiModel both implement, with default getters
 * for the fee label and tag colour.
 */
package co.fentetia.atlas.tiab.cico.common.presentation

import androidx.compose.ui.graphics.Color

import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

import mx.com.tala.R

interface CiCoOptionUiModel {
    val name: DisplayText
    val fee: DisplayText
    val feeLabel: DisplayText
        get() = ResourceDisplayText(R.string.unified_cash_out_card_transfer_fee)
    /**
     * This is nullable here, so code typed against the interface must handle null, although both
     * implementations declare it non-null.
     */
    val tag: DisplayText?
    val tagColor: Color
        get() = Palette.Teal.Main

    val icon: Int
    val isEnabled: Boolean
    val isFeeDisplayable: Boolean
}
