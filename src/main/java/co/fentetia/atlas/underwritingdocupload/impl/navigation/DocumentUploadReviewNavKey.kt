/*
 * Serializable navigation key that carries the selected document URIs, as strings, to the review
 * destination.
 */
package co.fentetia.atlas.underwritingdocupload.impl.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class DocumentUploadReviewNavKey(val documentUris: List<String>): NavKey
