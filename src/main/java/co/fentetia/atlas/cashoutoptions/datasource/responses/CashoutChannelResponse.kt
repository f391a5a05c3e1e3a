/*
 * Models the cashout channel response. The base class receives optional data and metadata. The
 * data holds a cash type, the list of channels and the list of required input fields. Each channel
 * carries its timing, flags and provider code, together with a fee and a received amount.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

/**
 * Both arguments default to null, so CashoutChannelResponse() yields an instance with neither data
 * nor metadata.
 */
class CashoutChannelResponse(
    data: CashoutChannelData? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<CashoutChannelResponse.CashoutChannelData>(data, metadata) {

    /**
     * Implements ResponseDataAtlas, which matches the type argument this class passes to
     * BaseResponseAtlas.
     */
    data class CashoutChannelData(
        val cashType: String,
        val channels: List<Channel>,
        val requiredData: List<RequiredData>
    ) : ResponseDataAtlas

    data class Channel(
        val channelId: String,
        val expectedTime: String,
        val fee: Fee,
        val isEnabled: Boolean,
        val isPopular: Boolean,
        val name: String,
        val providerCode: String,
        val receivedAmount: ReceivedAmount,
        val title: String
    ) {
        /**
         * The amount is a Long kept beside its isoCode string, and this class performs no
         * conversion or formatting on it.
         */
        data class Fee(
            val amount: Long,
            val isoCode: String
        )

        data class ReceivedAmount(
            val amount: Long,
            val isoCode: String
        )
    }

    /**
     * Each entry pairs a fieldName with a description string.
     */
    data class RequiredData(
        val description: String,
        val fieldName: String
    )
}
