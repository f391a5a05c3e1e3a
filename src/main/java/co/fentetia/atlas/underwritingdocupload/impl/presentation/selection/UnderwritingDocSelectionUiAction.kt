/*
 * Defines the three actions the selection screen can send: entering the screen, choosing a
 * document type and closing.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType

/**
 * Every input the selection view model receives through onEvent.
 */
sealed interface UnderwritingDocSelectionUiAction {
    data object OnScreenEntered: UnderwritingDocSelectionUiAction
    data class OnDocumentSelected(val docType: UnderwritingDocumentType): UnderwritingDocSelectionUiAction
    data object OnCloseClicked: UnderwritingDocSelectionUiAction
}
