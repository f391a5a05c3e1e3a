/*
 * Describes the eligibility response body for kotlinx serialization: the base response carries a
 * data payload that is itself a list of partner entries.
 */
package co.fentetia.atlas.home.wallettab.data.network.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EligibilityCheckResponseDto : BaseResponseAtlas<EligibilityCheckResponseDto.EligibilityData>() {
    @Serializable
    class EligibilityData : ArrayList<PartnerEligibilityDto>(), ResponseDataAtlas

    @Serializable
    data class PartnerEligibilityDto(
        @SerialName("partnerCode") val partnerCode: String?,
        @SerialName("eligible") val eligible: Boolean?
    )
}
