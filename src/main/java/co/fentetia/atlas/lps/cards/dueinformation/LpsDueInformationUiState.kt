package co.fentetia.atlas.lps.cards.dueinformation

import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiModel

/**
 * What the due-information card shows; a null model shows nothing yet.
 */
data class LpsDueInformationUiState(
    val model: LpsDueInformationCardUiModel?,
)
