/*
 * Implements the status mapper as a stateless, AppScope-bound binding that reduces an upload state
 * to whether it succeeded.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.source

import co.fentetia.atlas.underwritingdocupload.impl.data.dto.UploadDocumentStatusDto
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.dss.upload.State
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  boundType = UploadDocumentStatusDataMapper::class,
  scope = AppScope::class,
)
class UploadDocumentStatusDataMapperImpl
@Inject
constructor() : UploadDocumentStatusDataMapper {

  // Only SUCCEEDED gives true, and every other state gives false.
  override fun mapDataToDomain(input: UploadDocumentStatusDto): Boolean = input.state == State.SUCCEEDED
}
