/*
 * Models a referral segments response whose payload carries a non-null success flag plus an
 * optional experiment name and segment.
 */
package co.fentetia.atlas.referrals.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ReferralSegmentsResponse : BaseResponseAtlas<ReferralSegmentsResponse.ReferralSegmentsResponseData>() {
    data class ReferralSegmentsResponseData(
        val success: Boolean,
        val experimentName: String?,
        val segment: String?,
    ) : ResponseDataAtlas
}
