/*
 * Holds the success screen's render state, which is only the uploaded document's display text.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

import co.fentetia.m3.theme.models.ResourceDisplayText

internal data class UnderwritingDocUploadSuccessUiState(
    val documentDisplayName: ResourceDisplayText,
)
