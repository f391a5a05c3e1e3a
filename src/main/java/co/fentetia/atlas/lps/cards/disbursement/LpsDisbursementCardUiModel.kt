/*
 * Holds the disbursement card's display text; topBackgroundColor is a color resource id, and
 * subtitle and amount may be null.
 */
package co.fentetia.atlas.lps.cards.disbursement

import mx.com.tala.R

data class LpsDisbursementCardUiModel(
    val topBackgroundColor: Int = R.color.hover_color,
    val title: String,
    val subtitle: String? = null,
    val description: String,
    val amount: String? = null,
    val buttonText: String
)
