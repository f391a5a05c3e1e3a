/*
 * Fixes the generic server response wrapper's payload type to ReferralSegmentsResponseData.
 */
package co.fentetia.legacy.referrer.tala.webapi.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class ReferralSegmentsResponse : BaseServerApiResponse<ReferralSegmentsResponseData>()
