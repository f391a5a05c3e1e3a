/*
 * Selection screen state: the rows to show, held as one item collection.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import collections.ItemCollection

data class UnderwritingDocSelectionUiState(
    val docList: ItemCollection<UnderwritingDocRowUiState>
)
