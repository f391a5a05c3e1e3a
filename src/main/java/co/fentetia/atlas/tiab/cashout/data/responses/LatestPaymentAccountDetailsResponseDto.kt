/*
 * Response envelope for the latest payment account details, whose data holds a nullable list of
 * type and value string pairs.
 */
package co.fentetia.atlas.tiab.cashout.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class LatestPaymentAccountDetailsResponseDto(
    data: LatestPaymentAccountDetailsDto? = null,
    metadata: ResponseMetaDataAtlas? = null,
) : BaseResponseAtlas<LatestPaymentAccountDetailsResponseDto.LatestPaymentAccountDetailsDto>(
    data = data,
    metadata = metadata,
) {
    data class LatestPaymentAccountDetailsDto(
        val latestPaymentAccountDetails: List<LatestPaymentDetailsDto>? = null,
    ) : ResponseDataAtlas
    /**
     * Both fields are nullable, so consumers must handle a missing type or value in each entry.
     */
    data class LatestPaymentDetailsDto(
        val paymentDetailType: String?,
        val paymentDetailValue: String?,
    )
}
