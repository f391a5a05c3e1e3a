package co.fentetia.atlas.underwritingdocupload.impl.presentation.utils

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.m3.theme.models.ResourceDisplayText

/**
 * A document type's label, as the upload screens show it.
 */
interface DocTypeUiModelMapper {
    fun toDisplayText(docType: UnderwritingDocumentType): ResourceDisplayText
}
