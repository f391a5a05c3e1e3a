/*
 * Response wrapper whose data is parsed as DocumentUploadTutorialDataData.
 */
package co.fentetia.legacy.documentupload.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class DocumentUploadTutorialResponse : BaseServerApiResponse<DocumentUploadTutorialDataData>()
