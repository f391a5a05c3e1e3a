/*
 * Response model for the channels call. The envelope wraps one cashType and its channel list,
 * where each channel carries an id, title, provider code and optional fee.
 */
package co.fentetia.atlas.cashin.data.api.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class PaymentChannelForCategoryResponse :
    BaseResponseAtlas<PaymentChannelForCategoryResponse.PaymentChannelForCategoryData>() {

    data class PaymentChannelForCategoryData(
        val cashType: String?,
        val channels: List<PaymentChannelsData>?
    ) : ResponseDataAtlas

    /**
     * Here isEnabled is a non-null Boolean, unlike the nullable enabled flag on categories.
     */
    data class PaymentChannelsData(
        val channelId: String?,
        val title: String?,
        val isEnabled: Boolean,
        val providerCode: String?,
        val fee: FeeData?
    )

    /**
     * The fee is a whole-number amount paired with a currency code.
     */
    data class FeeData(
        val amount: Long?,
        val isoCode: String?
    )

}
