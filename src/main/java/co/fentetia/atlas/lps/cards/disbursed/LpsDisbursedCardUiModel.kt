/*
 * Holds the display-ready card values: an optional drawable id, three texts, a color resource id
 * and the amount to show.
 */
package co.fentetia.atlas.lps.cards.disbursed

import co.fentetia.common.core.domain.models.Money

data class LpsDisbursedCardUiModel(
    val showWarningImage: Int?,
    val titleTextView: String,
    val avoidLateFeeTitle: String,
    val avoidLateFeeTitleColor: Int,
    val avoidLateFeeDescription: String,
    val amount: Money,
)
