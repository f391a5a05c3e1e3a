/*
 * Options screen state: a loading flag plus the document's display text.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import co.fentetia.m3.theme.models.DisplayText

internal data class UnderwritingDocUploadOptionsUiState(
    val isLoading: Boolean,
    val documentDisplayText: DisplayText,
)
