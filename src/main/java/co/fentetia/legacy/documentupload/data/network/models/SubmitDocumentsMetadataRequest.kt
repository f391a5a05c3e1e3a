/*
 * Request sending a whole list of decisions as the FileUpload payload, without wrapping each in
 * its own list.
 */
package co.fentetia.legacy.documentupload.data.network.models

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class SubmitDocumentsMetadataRequest(
    appInfoData: AppInfoData,
    uploadDocumentsDecision: List<UploadDocumentsDecision>
) : BaseServerApiRequest<FileUpload>(appInfoData, FileUpload(uploadDocumentsDecision))
