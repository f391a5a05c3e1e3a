package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import collections.ItemCollection

/**
 * The whole screen state is the list of document rows.
 */
internal data class UnderwritingDocSelectionUiState(
    val docList: ItemCollection<UnderwritingDocRowUiState>
)
