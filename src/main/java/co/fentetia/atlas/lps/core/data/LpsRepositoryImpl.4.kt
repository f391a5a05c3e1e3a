/*
 * Implements LpsRepository on top of LpsCoreNetworkApi, and Anvil's ContributesBinding binds it as
 * LpsRepository in AppScope. Each method builds its request arguments, runs the network call
 * through safeApiCall on the injected ioDispatcher, and passes that result with an
 * endpoint-specific mapper to mapDataOrDefineError, so callers get a RequestResult of domain
 * models. Calls that only perform an action share emptyResponseMapper and return
 * RequestResult<Unit?>. getAccountV3 also saves a home-analytics snapshot of the account into
 * shared preferences, and failures in that step never change what it returns.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSource
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2
import co.fentetia.atlas.lps.core.data.network.mapper.CreateAccountV2Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapper
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapperImpl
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
import co.fentetia.atlas.lps.core.data.network.model.request.CreateAccountV2Request
import co.fentetia.atlas.lps.core.data.network.model.request.DismissAlertRequest
import co.fentetia.atlas.lps.core.data.network.model.request.DrawRequest
import co.fentetia.atlas.lps.core.data.network.model.request.StoreSetRequest
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.dataOrNull
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All collaborators are constructor-injected, and each endpoint is tied to one mapper here:
 * getBorrowingHistoryV2 uses borrowingHistoryMapperV2 and getValidDueDatesV2 uses
 * validDueDatesOneDrawMapper, so changing a mapper field only affects the methods that reference
 * it.
 */
@ContributesBinding(boundType = LpsRepository::class, scope = AppScope::class)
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
    private val analyticsLocalDataSource: LpsAccountAnalyticsLocalDataSource,
    private val drawConsentFlowTypeToApiValueMapper: DrawConsentFlowTypeToApiValueMapper
) : CoroutinesDataSourceAtlas(), LpsRepository {
    /**
     * fields and forceRefresh are forwarded unchanged to the network call, and the response is
     * converted by accountV3Mapper into a nullable LpsAccount.
     */
    override suspend fun getAccountV3(
        accountId: Long,
        fields: String,
        forceRefresh: Boolean
    ): RequestResult<LpsAccount?> {
        // Mapping happens before the caching step so the snapshot is built from the domain
        // LpsAccount rather than the raw response.
        val mappedResult = mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) { networkApi.getAccountV3(accountId, fields, forceRefresh) },
            mapper = accountV3Mapper
        )

        // Parse and store minimal latest data for the home screen
        // Try/catch to ensure no exceptions in the main pipe
        try {
            // When dataOrNull yields null, the let block is skipped, nothing is written and any
            // snapshot stored by an earlier call stays in place.
            val lpsAccount = mappedResult.dataOrNull()
            lpsAccount?.let {
                // The casts reach homeAnalyticsMapper, gson and sharedPreferences through the
                // implementation classes; if the injected objects are of another type, the cast
                // throws and the catch below skips the write.
                val localDataSource = analyticsLocalDataSource as LpsAccountAnalyticsLocalDataSourceImpl
                val homeAnalyticsData =
                    (localDataSource.homeAnalyticsMapper as LpsHomeAnalyticsMapperImpl).mapToHomeAnalyticsData(it)
                // The snapshot goes under the single key key_account_data, so each successful
                // fetch overwrites it and only the most recently fetched account is kept,
                // whichever account id that was.
                val json = localDataSource.gson.toJson(homeAnalyticsData)
                val editor = localDataSource.sharedPreferences.edit()
                editor.putString("key_account_data", json)
                // SharedPreferences.apply commits to disk asynchronously, so the suspend function
                // does not wait on storage and disk write failures are not reported here.
                editor.apply()
            }
        } catch (e: Exception) {
            // Hide errors from this parsing and saving flow, this is an extra, not critical.
        }
        // Returned as mapped, whether or not the snapshot was saved.
        return mappedResult
    }

    /**
     * productType travels in the CreateAccountV2Request body while accountId is passed as a
     * separate argument to the API call.
     */
    override suspend fun createAccountV2(
        accountId: Long,
        productType: ProductType
    ): RequestResult<Unit?> =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.createAccountV2(
                    accountId,
                    CreateAccountV2Request(
                        productType = productType
                    )
                )
            },
            mapper = createAccountV2Mapper
        )

    /**
     * Copies PerformDrawData into the request body field by field; a null consentFlowType stays
     * null, and a present one is converted to its API value by the consent flow mapper.
     */
    override suspend fun draw(data: PerformDrawData): RequestResult<Unit?> {
        val request = DrawRequest(
            accountId = data.accountId,
            amount = data.amount,
            currency = data.currency,
            dueDate = data.dueDate,
            cycleCount = data.cycleCount,
            consentFlowType = data.consentFlowType?.let {
                (drawConsentFlowTypeToApiValueMapper as DrawConsentFlowTypeToApiValueMapperImpl).toApiValue(it)
            }
        )
        // A draw returns no payload, so emptyResponseMapper only turns the outcome into
        // RequestResult<Unit?>.
        return mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                // accountId is sent twice, as its own argument and inside the DrawRequest body.
                networkApi.draw(
                    data.accountId,
                    request
                )
            },
            mapper = emptyResponseMapper
        )
    }

    /**
     * The account id is passed under the API parameter name credlineId; the return type is
     * inferred from amortizationScheduleMapper.
     */
    override suspend fun getAmortizationSchedule(
        accountId: Long
    ) =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getAmortizationSchedule(
                    credlineId = accountId
                )
            },
            mapper = amortizationScheduleMapper
        )

    /**
     * historyDepthDays and fields are forwarded unchanged, so how far back the transactions go is
     * decided by the caller.
     */
    override suspend fun getTransactions(
        accountId: Long,
        historyDepthDays: Long,
        fields: String
    ) =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getTransactions(
                    creditLineId = accountId,
                    historyDepthDays = historyDepthDays,
                    fields = fields
                )
            },
            mapper = transactionsMapper
        )

    /**
     * Only the raw value of drawAmount is sent, so its currency never reaches this endpoint.
     */
    override suspend fun getValidDueDatesV2(
        accountId: Long,
        drawAmount: Money
    ) =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getValidDueDatesV2(
                    creditLineId = accountId,
                    drawAmount = drawAmount.value
                )
            },
            mapper = validDueDatesOneDrawMapper
        )

    /**
     * Action-only call: the accountId is the sole input and emptyResponseMapper reduces the
     * outcome to RequestResult<Unit?>.
     */
    override suspend fun cancelDraw(accountId: Long): RequestResult<Unit?> =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.cancelDraw(accountId)
            },
            mapper = emptyResponseMapper
        )

    /**
     * Same shape as cancelDraw, differing only in the endpoint it calls.
     */
    override suspend fun acceptMultidrawLine(accountId: Long): RequestResult<Unit?> =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.acceptMultidrawLine(accountId)
            },
            mapper = emptyResponseMapper
        )

    /**
     * Same shape as cancelDraw, targeting the draw consent endpoint.
     */
    override suspend fun consentDraw(accountId: Long): RequestResult<Unit?> =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.consentDraw(accountId)
            },
            mapper = emptyResponseMapper
        )

    /**
     * limit and pageId are forwarded as given, including a null pageId, and the response is
     * converted by the V2 borrowing history mapper.
     */
    override suspend fun getBorrowingHistoryV2(
        accountId: Long,
        limit: Int,
        pageId: String?
    ) =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getBorrowingHistoryV2(
                    creditLineId = accountId,
                    limit = limit,
                    pageId = pageId
                )
            },
            mapper = borrowingHistoryMapperV2
        )

    /**
     * offerValidationDate is sent as Date.time, epoch milliseconds; for example a Date one second
     * after the epoch is sent as 1000. A null period is forwarded as null.
     */
    override suspend fun getOffers(
        accountId: Long,
        drawAmount: Money,
        offerValidationDate: Date,
        period: Int?,
    ) =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getOffers(
                    creditLineId = accountId,
                    drawAmount = drawAmount.value,
                    offerValidationDate = offerValidationDate.time,
                    period = period
                )
            },
            mapper = offersMapper
        )

    /**
     * productType is not sent to the API; it is used only by projectedFeesMapper, which needs it
     * as a second argument, so the mapper is given as a lambda that captures it.
     */
    override suspend fun getProjectedFees(
        drawAmount: Money,
        creditLineId: Long,
        period: Int?,
        productType: ProductType
    ) =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getProjectedFees(
                    creditLineId = creditLineId,
                    drawAmount = drawAmount.value,
                    period = period
                )
            },
            mapper = { response -> projectedFeesMapper.map(response, productType) }
        )

    /**
     * The response is converted to a nullable ProductType by productTypeMapper.
     */
    override suspend fun getAssignedProduct(accountId: Long): RequestResult<ProductType?> =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getAssignedProduct(
                    accountId = accountId
                )
            },
            mapper = productTypeMapper
        )

    /**
     * Only alertId goes into the request body; accountId is passed separately to the API call.
     */
    override suspend fun dismissAlert(data: DialogDismissData): RequestResult<Unit?> {
        val request = DismissAlertRequest(alertId = data.alertId)
        return mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.dismissAlert(
                    accountId = data.accountId,
                    request = request
                )
            },
            mapper = emptyResponseMapper
        )
    }

    /**
     * field and value form the request body, while accountId and storeId are passed as separate
     * arguments.
     */
    override suspend fun storeSet(data: StoreSetData): RequestResult<Unit?> {
        val request = StoreSetRequest(field = data.field, value = data.value)
        return mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.storeSet(
                    accountId = data.accountId,
                    storeId = data.storeId,
                    request = request
                )
            },
            mapper = emptyResponseMapper
        )
    }

    /**
     * Takes no parameters, so the request carries no account or line id from this side.
     */
    override suspend fun getCreditLineTermSummary() =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getCreditLineTermSummary()
            },
            mapper = creditLineTermSummaryMapper
        )

    /**
     * creditLineId is passed positionally and the response is converted by
     * repaymentScheduleMapper.
     */
    override suspend fun getRepaymentSchedule(
        creditLineId: Long
    ) =
        mapDataOrDefineError(
            result = safeApiCall(ioDispatcher) {
                networkApi.getRepaymentSchedule(creditLineId)
            },
            mapper = repaymentScheduleMapper
        )

}
