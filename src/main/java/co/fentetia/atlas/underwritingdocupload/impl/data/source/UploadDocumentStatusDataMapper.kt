/*
 * Maps an upload status DTO to a Boolean through the shared DataToDomainMapper contract.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.source

import co.fentetia.atlas.underwritingdocupload.impl.data.dto.UploadDocumentStatusDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface UploadDocumentStatusDataMapper : DataToDomainMapper<UploadDocumentStatusDto, Boolean>
