/*
 * Holds the single Uri of the photo the preview screen shows.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

import android.net.Uri

data class UnderwritingDocUploadPreviewUiState(
    val uri: Uri,
)
