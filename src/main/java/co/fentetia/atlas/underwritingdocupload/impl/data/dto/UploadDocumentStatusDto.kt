/*
 * Carries the uploader's reported state for one typed upload.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.dto

import co.fentetia.dss.upload.State

data class UploadDocumentStatusDto(
  val state: State,
)
