/*
 * Models a provider's offer list, whose Data is the payload of BaseServerApiResponse.
 */
package co.fentetia.atlas.topup.network.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

class NetworkOffers : BaseServerApiResponse<NetworkOffers.Data>() {
    data class Data(
        val offers: List<Offer>
    )

    /**
     * Every field may be null, including the enabled and isRecommended flags.
     */
    data class Offer(
        val code: String?,
        val description: String?,
        val enabled: Boolean?,
        val isRecommended: Boolean?,
        val offerAmount: MoneyAmount?
    )
}
