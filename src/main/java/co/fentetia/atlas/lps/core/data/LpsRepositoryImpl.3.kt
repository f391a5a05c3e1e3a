/*
 * Exposes suspend operations on a loan account. Each runs one call on the network API inside
 * safeApiCall, using the injected IO dispatcher. It then hands that outcome to
 * mapDataOrDefineError together with the mapper that turns the response into the returned value.
 * Nothing is cached or mutated between calls: every dependency arrives through the constructor and
 * is held in a read-only field. Operations can therefore be called in any order, and each starts a
 * fresh request.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSource
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2
import co.fentetia.atlas.lps.core.data.network.mapper.CreateAccountV2Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapper
import co.fentetia.atlas.lps.core.data.network.mapper.EmptyResponseMapper
import co.fentetia.atlas.lps.core.data.network.mapper.GuaranteedLimitMapper
import co.fentetia.atlas.lps.core.data.network.mapper.LoanCountMapper
import co.fentetia.atlas.lps.core.data.network.mapper.OffersMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProductTypeMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentSavingsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.TransactionsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDateMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper
import co.fentetia.atlas.lps.core.data.network.model.request.DrawDetailsRequest
import co.fentetia.atlas.lps.core.data.network.model.request.StoreSetRequest
import co.fentetia.atlas.lps.core.domain.model.DrawDetailRequestData
import co.fentetia.atlas.lps.core.domain.model.StoreSetData

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The parameter order here is part of the contract with LpsRepositoryImpl_Factory, which passes
 * all twenty-one arguments by position. Adding, removing or swapping a parameter means editing
 * that get() to match. Two parameters of different types would stop the build, while two of the
 * same type would be swapped silently.
 */
class LpsRepositoryImpl(
    private val networkApi: LpsCoreNetworkApi,
    private val accountV3Mapper: AccountV3Mapper,
    private val createAccountV2Mapper: CreateAccountV2Mapper,
    private val amortizationScheduleMapper: AmortizationScheduleMapper,
    private val transactionsMapper: TransactionsMapper,
    private val validDueDateMapper: ValidDueDateMapper,
    private val validDueDatesOneDrawMapper: ValidDueDatesOneDrawMapper,
    private val borrowingHistoryMapper: BorrowingHistoryMapper,
    private val borrowingHistoryMapperV2: BorrowingHistoryMapperV2,
    private val emptyResponseMapper: EmptyResponseMapper,
    private val offersMapper: OffersMapper,
    private val productTypeMapper: ProductTypeMapper,
    private val projectedFeesMapper: ProjectedFeesMapper,
    private val guaranteedLimitMapper: GuaranteedLimitMapper,
    private val creditLineTermSummaryMapper: CreditLineTermSummaryMapper,
    private val repaymentScheduleMapper: RepaymentScheduleMapper,
    private val repaymentSavingsMapper: RepaymentSavingsMapper,
    private val loanCountMapper: LoanCountMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val lpsAccountAnalyticsLocalDataSource: LpsAccountAnalyticsLocalDataSource,
    private val drawConsentFlowTypeToApiValueMapper: DrawConsentFlowTypeToApiValueMapper
) : CoroutinesDataSourceAtlas() {
    /**
     * The accountId is passed straight to networkApi.reapply. The response goes through
     * emptyResponseMapper, so the caller gets back the same mapped shape that saveDrawDetails
     * returns.
     */
    suspend fun reapply(accountId: Long) = mapDataOrDefineError(
        result = safeApiCall(ioDispatcher) { networkApi.reapply(accountId) },
        map = emptyResponseMapper,
    )

    /**
     * Only data.accountId is read from data. The request body is sent exactly as the caller built
     * it. Nothing here checks that the request belongs to that account, so callers must pair the
     * two consistently.
     */
    suspend fun saveDrawDetails(
        data: DrawDetailRequestData,
        request: DrawDetailsRequest,
    ) = mapDataOrDefineError(
        result = safeApiCall(ioDispatcher) { networkApi.saveDrawDetails(data.accountId, request) },
        map = emptyResponseMapper,
    )

    /**
     * StoreSetRequest is built from data.storeId before the network call, and data.accountId is
     * passed separately to networkApi.storeSet. Unlike the other two operations, the response is
     * mapped with loanCountMapper rather than emptyResponseMapper, so the result type differs from
     * theirs.
     */
    suspend fun storeSet(
        data: StoreSetData,
    ) = StoreSetRequest(data.storeId).let { request ->
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) { networkApi.storeSet(data.accountId, request) },
            map = loanCountMapper,
        )
    }
}
