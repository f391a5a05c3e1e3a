/*
 * A server response whose payload is parsed as a ReferralData object.
 */
package co.fentetia.legacy.referrer.tala.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class ReferralInfoResponse: BaseServerApiResponse<ReferralData>()
