/*
 * Groups the serializable route types for the document upload flow, each carrying the argument its
 * destination takes, if any.
 */
package co.fentetia.atlas.underwritingdocupload.impl.navigation

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import kotlinx.serialization.Serializable

object UnderwritingDocUploadDestination {

  @Serializable
  internal data object DocumentSelection

  /**
   * Internal, like the selection route, so this route can only be built inside this module.
   */
  @Serializable
  internal data class DocumentUploadOptions(val docType: UnderwritingDocumentType)

  @Serializable
  data class DocumentUploadPreview(val uri: String)

  @Serializable
  data class DocumentUploadSuccess(
    val docType: UnderwritingDocumentType,
  )

  @Serializable
  data object Takeover
}
