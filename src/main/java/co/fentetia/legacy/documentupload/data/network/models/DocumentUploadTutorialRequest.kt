/*
 * Request for the document upload tutorial that sends only app info, with Unit as payload.
 */
package co.fentetia.legacy.documentupload.data.network.models

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

class DocumentUploadTutorialRequest(
    appInfoData: AppInfoData
) : BaseServerApiRequest<Unit>(appInfoData, Unit)
