/*
 * Display data for one document row: the document type it stands for, its icon, title and
 * description, and an optional tag that may be null.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

data class UnderwritingDocRowUiState(
    val docType: UnderwritingDocumentType,
    val icon: TalaIconResource,
    val title: ResourceDisplayText,
    val description: DisplayText,
    val tag: ResourceDisplayText?
)
