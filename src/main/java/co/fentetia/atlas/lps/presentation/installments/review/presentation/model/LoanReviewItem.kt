/*
 * One loan review row: its kind, its title text and its icon.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.model

import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DisplayText

data class LoanReviewItem(
    val type: LoanReviewItemType,
    val title: DisplayText,
    val icon: TalaIconResource
)
