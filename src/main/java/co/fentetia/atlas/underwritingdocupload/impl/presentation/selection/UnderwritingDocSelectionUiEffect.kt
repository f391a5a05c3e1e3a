/*
 * Defines one-off effects from the selection screen: go to upload for a chosen document type, or
 * close the screen.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType

sealed interface UnderwritingDocSelectionUiEffect {

    data class NavigateToDocumentUpload(val docType: UnderwritingDocumentType): UnderwritingDocSelectionUiEffect

    data object CloseScreen : UnderwritingDocSelectionUiEffect
}
