package co.fentetia.atlas.topup.data.repository

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

interface TopUpCardRepo {

    /**
     * Each amount comes as Money inside RequestResult; forceRefresh defaults to false.
     */
    suspend fun getAllottedAmount(forceRefresh: Boolean = false): RequestResult<Money>

    suspend fun getUsedAirtimeAmount(forceRefresh: Boolean = false): RequestResult<Money>

    suspend fun getLimitAmount(forceRefresh: Boolean = false): RequestResult<Money>
}
