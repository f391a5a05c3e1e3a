/*
 * Holds the display data for the approved one-draw card (image resource, title, button text and an
 * optional amount), and turns the amount into display text each time it is read.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw.model

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

@Immutable
data class LpsApprovedOneDrawUiModel(
    @DrawableRes val topImage: Int,
    val title: String,
    val amount: Money?,
    val button: String,
) {
    /**
     * Formats with no decimals on every access, and a null amount gives an empty string instead of
     * null, so the view can show it directly.
     */
    val amountFormatted: String
        get() = amount?.let { MoneyFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS) } ?: ""
}
