/*
 * Declares the suspending remote calls the top-up feature uses to read its accounts, card,
 * providers and offers and to start a top-up. Each call hands back its response model wrapped in
 * RequestResult.
 */
package co.fentetia.atlas.topup.network

import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.atlas.topup.network.model.NetworkProviders
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccounts
import co.fentetia.atlas.topup.network.model.TopUpInitiate
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult

interface TopUpRemoteDataSource {
    suspend fun getAccounts(): RequestResult<NetworkTopUpAccounts>
    suspend fun getCardInfo(): RequestResult<NetworkCardInfo>
    suspend fun getNetworkOffers(providerId: Int): RequestResult<NetworkOffers>
    suspend fun getTopUpProviders(): RequestResult<NetworkProviders>
    /**
     * Takes the confirmation screen's data type directly rather than a network request model.
     */
    suspend fun initiateTopUp(confirmationData: TopUpConfirmationData): RequestResult<TopUpInitiate>
}
