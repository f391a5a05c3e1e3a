/*
 * Snapshot the card renders: a loading flag and an optional UI model.
 */
package co.fentetia.atlas.lps.cards.expired

import co.fentetia.atlas.lps.cards.expired.model.LpsExpiredCardUiModel

data class LpsExpiredCardViewState(
    val isLoading: Boolean,
    val uiModel: LpsExpiredCardUiModel?,
)
