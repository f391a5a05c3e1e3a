/*
 * Server response whose data is the shared BaseResponseData, with no data type of its own.
 */
package co.fentetia.legacy.webapi.kyc.responses

import co.fentetia.legacy.webapi.responses.BaseResponseData
import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class IdNumberChangeResponse : BaseServerApiResponse<BaseResponseData>()
