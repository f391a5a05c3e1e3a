/*
 * Models the provider list response; providers itself is non-null.
 */
package co.fentetia.atlas.topup.network.model

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

class NetworkProviders : BaseServerApiResponse<NetworkProviders.Data>() {
    data class Data(
        val providers: List<Provider>
    )

    /**
     * id is nullable, but getNetworkOffers needs a non-null Int.
     */
    data class Provider(
        val id: Int?,
        val description: String?,
        val enabled: Boolean?,
        val providerCode: String?
    )
}
