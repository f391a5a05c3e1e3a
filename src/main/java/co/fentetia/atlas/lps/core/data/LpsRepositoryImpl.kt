/*
 * Fetches lending data through the network API and returns it as domain results. Each suspend
 * method hands its request to the inherited safeApiCall on the injected ioDispatcher.
 * getGuaranteedLimit and getLoanCount then map the result with a mapper owned by the repository,
 * while getOffers returns the safeApiCall result unmapped. ProjectedFeesDataMapper binds a product
 * type to the shared projected-fees mapper.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper
import co.fentetia.atlas.lps.core.data.network.mapper.toDomainMoney
import co.fentetia.atlas.lps.core.data.network.mapper.toMoney
import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DateUtils
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class LpsRepositoryImpl(
    internal val networkApi: LpsCoreNetworkApi,
    internal val ioDispatcher: CoroutineDispatcher
) : CoroutinesDataSourceAtlas() {

    /**
     * Mappers are built once per repository and reused on every call; the inner
     * ProjectedFeesDataMapper reads projectedFeesMapper from here.
     */
    private val projectedFeesMapper = ProjectedFeesMapper()
    private val guaranteedLimitMapper = GuaranteedLimitMapper()
    private val loanCountMapper = LoanCountMapper()

    suspend fun getGuaranteedLimit(accountId: Long) =
        safeApiCall(
            dispatcher = ioDispatcher,
            call = { networkApi.getGuaranteedLimit(accountId) }
        ).mapDataOrDefineError(guaranteedLimitMapper)

    /**
     * The three boolean arguments are fixed, so callers choose only the user, the account status
     * and the external status filters.
     */
    suspend fun getLoanCount(
        userId: Long,
        accountStatus: String,
        externalStatus: List<String>
    ) =
        safeApiCall(
            dispatcher = ioDispatcher,
            call = {
                networkApi.getLoanCount(
                    userId,
                    true,
                    false,
                    true,
                    accountStatus,
                    externalStatus
                )
            }
        ).mapDataOrDefineError(loanCountMapper)

    /**
     * The amount is sent in minor units narrowed to Int, the due date as a yyyy-MM-dd string, and
     * a null cycleCount is passed on unchanged.
     */
    suspend fun getOffers(
        accountId: Long,
        amount: Money,
        dueDate: Date,
        cycleCount: Int?
    ) =
        safeApiCall(
            dispatcher = ioDispatcher,
            call = {
                networkApi.getOffers(
                    accountId,
                    amount.minorUnitAmount.toInt(),
                    DateUtils.formatDate("yyyy-MM-dd", dueDate),
                    cycleCount
                )
            }
        )

    /**
     * Declared inner so it can reach the enclosing repository's projectedFeesMapper, and each
     * instance applies the product type given at construction to every response it maps.
     */
    inner class ProjectedFeesDataMapper(
        private val productType: ProductType
    ) : DataToDomainMapper<ProjectedFeesResponse, List<ProjectedFee>> {
        override fun mapDataToDomain(input: ProjectedFeesResponse): List<ProjectedFee> =
            projectedFeesMapper.map(input, productType)
    }
}
