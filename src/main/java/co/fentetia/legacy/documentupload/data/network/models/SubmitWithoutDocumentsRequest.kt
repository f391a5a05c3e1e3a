/*
 * Request carrying one decision, wrapped as a single-item FileUpload list and sent with app info.
 */
package co.fentetia.legacy.documentupload.data.network.models

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class SubmitWithoutDocumentsRequest(
    appInfoData: AppInfoData,
    uploadDocumentsDecision: UploadDocumentsDecision
) : BaseServerApiRequest<FileUpload>(appInfoData, FileUpload(listOf(uploadDocumentsDecision)))
