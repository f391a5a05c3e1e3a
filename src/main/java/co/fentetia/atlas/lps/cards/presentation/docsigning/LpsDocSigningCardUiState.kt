package co.fentetia.atlas.lps.cards.presentation.docsigning

import co.fentetia.atlas.lps.cards.presentation.docsigning.model.LpsDocSigningCardUiModel

/**
 * What the doc-signing card shows; a null model draws nothing.
 */
data class LpsDocSigningCardUiState(
    val lpsDocSigningCardUiModel: LpsDocSigningCardUiModel?,
)
