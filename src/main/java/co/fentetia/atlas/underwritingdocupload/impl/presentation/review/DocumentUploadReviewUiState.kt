/*
 * Carries the document URIs listed on the review screen and whether the upload-another option
 * appears, which defaults to true.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.review

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList

data class DocumentUploadReviewUiState(
    val documentUris: ImmutableList<Uri>,
    val showUploadAnotherDocument: Boolean = true,
)
