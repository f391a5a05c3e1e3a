/*
 * Card state: a loading flag, and a uiModel that stays null until load.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import co.fentetia.atlas.lps.cards.approved.v2.model.LpsApprovedV2UiModel

data class LpsApprovedV2CardViewState(
    val isLoading: Boolean,
    val uiModel: LpsApprovedV2UiModel?,
)
