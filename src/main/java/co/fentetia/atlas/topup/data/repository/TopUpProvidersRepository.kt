/*
 * Declares loading the list of top-up providers as a RequestResult, taking a refresh flag.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.common.core.data.network.RequestResult

interface TopUpProvidersRepository {

    suspend fun getTopUpProviders(refresh: Boolean): RequestResult<List<TopUpProvider>>
}
