package co.fentetia.atlas.underwritingdocupload.impl.navigation

import kotlinx.serialization.Serializable
import navigation.NavKey

/**
 * URIs are kept as plain strings so this key stays serializable.
 */
@Serializable
data class DocumentUploadReviewNavKey(val documentUris: List<String>): NavKey
