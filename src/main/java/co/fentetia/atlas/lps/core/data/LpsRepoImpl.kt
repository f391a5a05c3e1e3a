/*
 * Fetches and updates lending-line account data over LpsCoreNetworkApi and turns each response
 * into domain models. Each method that calls the API builds any request body, runs the call
 * through safeApiCall on ioDispatcher, and passes the result to mapDataOrDefineError with one of
 * the injected mappers. Loading an account through getAccountV3 also stores that account's home
 * analytics data as JSON in shared preferences. getAccount, loadAccountV3 and fetchDefault all go
 * through getAccountV3, so they write that cache too. Two entry points convert the RequestResult
 * they get into a NetworkResult for callers that use that type.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.request.StoreSetRequest
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSource
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2
import co.fentetia.atlas.lps.core.data.network.mapper.CadencePreviewMapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreateAccountV2Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapper
import co.fentetia.atlas.lps.core.data.network.mapper.EmptyResponseMapper
import co.fentetia.atlas.lps.core.data.network.mapper.InstallmentsCadenceToApiValueMapper
import co.fentetia.atlas.lps.core.data.network.mapper.LoanCountMapper
import co.fentetia.atlas.lps.core.data.network.mapper.OffersMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProductTypeMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentSavingsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.TransactionsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper
import co.fentetia.atlas.lps.core.data.network.model.request.CreateAccountV2Request
import co.fentetia.atlas.lps.core.data.network.model.request.DismissAlertRequest
import co.fentetia.atlas.lps.core.data.network.model.request.DrawRequest
import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.DateUtils
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Anvil binds this class as LpsRepo in AppScope. It also implements LpsRepository, which this
 * annotation does not bind. The only local state it touches is the shared preferences entry
 * written in getAccountV3.
 */
@ContributesBinding(scope = AppScope::class, boundType = LpsRepo::class)
class LpsRepoImpl(
    internal val api: LpsCoreNetworkApi,
    private val accountV3Mapper: AccountV3Mapper,
    private val createAccountV2Mapper: CreateAccountV2Mapper,
    private val amortizationScheduleMapper: AmortizationScheduleMapper,
    private val transactionsMapper: TransactionsMapper,
    private val validDueDatesOneDrawMapper: ValidDueDatesOneDrawMapper,
    private val borrowingHistoryMapperV2: BorrowingHistoryMapperV2,
    private val emptyResponseMapper: EmptyResponseMapper,
    private val offersMapper: OffersMapper,
    private val productTypeMapper: ProductTypeMapper,
    private val projectedFeesMapper: ProjectedFeesMapper,
    private val creditLineTermSummaryMapper: CreditLineTermSummaryMapper,
    private val repaymentScheduleMapper: RepaymentScheduleMapper,
    private val repaymentSavingsMapper: RepaymentSavingsMapper,
    private val loanCountMapper: LoanCountMapper,
    private val cadencePreviewMapper: CadencePreviewMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val localDataSource: LpsAccountAnalyticsLocalDataSource,
    private val drawConsentFlowTypeMapper: DrawConsentFlowTypeToApiValueMapper,
    private val installmentsCadenceMapper: InstallmentsCadenceToApiValueMapper,
    private val personIdStorage: PersonIdStorage,
) : CoroutinesDataSourceAtlas(), LpsRepo, LpsRepository {

    /**
     * Loads with no account filter and without forcing. On success this also refreshes the cached
     * analytics entry, and the RequestResult is then converted for NetworkResult callers.
     */
    override suspend fun getAccount(userId: Long) = getAccountV3(userId, null, false).toNetworkResult()

    /** The signed-in person's draws and payments on line [accountId]. */
    override suspend fun getTransactions(accountId: Long) = getTransactions(
        personIdStorage.personId, accountId, listOf(TransactionType.ApplyingSAFundsToMD, TransactionType.Payment, TransactionType.Withdraw).joinToString(",")
    ).toNetworkResult()

    /**
     * The when lists exactly the Success and Error branches with no else, so it compiles only
     * while those two cover RequestResult. Success keeps its data, and Error's throwable becomes
     * the Failure cause.
     */
    private fun <T> RequestResult<T>.toNetworkResult(): NetworkResult<T> = when (this) {
        is RequestResult.Success -> NetworkResult.Success(data)
        is RequestResult.Error -> NetworkResult.Failure(throwable)
    }

    /**
     * Runs getAccountV3 only for its cache write and discards the mapped result. params is cast to
     * String?, so null passes through, but any non-String value throws ClassCastException before
     * the request is made.
     */
    override suspend fun loadAccountV3(accountId: Long, params: Any?, shouldRefresh: Boolean) {
        getAccountV3(accountId, params as String?, shouldRefresh)
    }

    /**
     * The account id goes to the API as its own argument, while only field and value go in the
     * request body. The response is mapped with emptyResponseMapper, as in dismissAlert and the
     * draw calls.
     */
    override suspend fun storeSet(data: StoreSetData) =
        StoreSetRequest(field = data.field, value = data.value).let { request ->
            safeApiCall(ioDispatcher) {
                api.storeSet(data.accountId, request)
            }
        }.mapDataOrDefineError(emptyResponseMapper)

    /**
     * pageSize is always null here. getBorrowingHistoryV2 uses the same endpoint to page through
     * closed accounts. also returns the mapped result unchanged.
     */
    override suspend fun getAccountV3(accountId: Long, account: String?, force: Boolean) =
        safeApiCall(ioDispatcher) {
            api.getAccounts(accountId, account, force, pageSize = null)
        }.mapDataOrDefineError(accountV3Mapper).also { safeResult ->
            try {
                // An exception from unwrapping the result, from this cast or from the casts below
                // lands in the catch. A failure at any of these steps therefore only skips
                // caching.
                val account = safeResult.unwrapOrThrow() as LpsAccount?
                account?.let { it ->
                    // Cache the account's home analytics data as JSON
                    val localDataSource =
                        localDataSource as LpsAccountAnalyticsLocalDataSourceImpl
                    // Both the data source and its mapper are reached through their Impl types. If
                    // any other implementation of LpsAccountAnalyticsLocalDataSource is injected,
                    // the cast throws and caching silently stops.
                    val homeAnalyticsData =
                        (localDataSource.lpsHomeAnalyticsMapper as LpsHomeAnalyticsMapperImpl).toHomeAnalyticsData(it)
                    // The local val above shadows the constructor field, so gson and
                    // sharedPreferences come from the cast Impl instance.
                    val json = localDataSource.gson.toJson(homeAnalyticsData)
                    val editor = localDataSource.sharedPreferences.edit()
                    // This single key is overwritten on every cached load, so it holds only the
                    // most recently loaded account. apply() updates memory at once and writes to
                    // disk asynchronously without reporting failure.
                    editor.putString("key_account_data", json)
                    editor.apply()
                }
            } catch (e: Exception) {
                // Caching failures do not affect the returned result
            }
        }

    /**
     * Has no override modifier, so it is reachable only through the concrete class. It behaves
     * exactly like getAccountV3, cache write included.
     */
    suspend fun fetchDefault(accountId: Long, account: String?, force: Boolean) =
        getAccountV3(accountId, account, force)

    /**
     * The product type names the path; the request carries the user id.
     */
    override suspend fun createAccountV2(
        userId: Long,
        productType: ProductType
    ) =
        safeApiCall(ioDispatcher) {
            api.createAccountV2(productType.toString(), CreateAccountV2Request(userId = userId))
        }.mapDataOrDefineError(createAccountV2Mapper)

    override suspend fun getAmortizationSchedule(accountId: Long) =
        safeApiCall(ioDispatcher) {
            // Past dates are always requested; callers cannot narrow the schedule from here.
            api.getAmortizationSchedule(accountId, includePastDates = true)
        }.mapDataOrDefineError(amortizationScheduleMapper)

    override suspend fun getTransactions(userId: Long, accountId: Long, transactionsTypes: String) =
        safeApiCall(ioDispatcher) {
            // transactionsTypes reaches the API as one comma-separated string, as built by the
            // single-argument getTransactions. Two types joined give one comma, three give two.
            api.getTransactions(userId, accountId, transactionsTypes)
        }.mapDataOrDefineError(transactionsMapper)

    /**
     * The amount goes to the API in minor units as an Int, the same as the principal in
     * getOffers. With no cycle count or cadence the projected fees give the valid due dates.
     */
    override suspend fun getValidDueDatesV2(accountId: Long, amount: Money) =
        safeApiCall(ioDispatcher) {
            // This is the same endpoint as getProjectedFees, but it is mapped with
            // validDueDatesOneDrawMapper instead of projectedFeesMapper, so no product type is
            // needed.
            api.getProjectedFees(accountId, amount.minorUnitAmount.toInt(), null, null)
        }.mapDataOrDefineError(validDueDatesOneDrawMapper)

    override suspend fun getBorrowingHistoryV2(
        userId: Long, pageSize: Int, externalStatus: String?
    ) =
        safeApiCall(ioDispatcher) {
            // Borrowing history is the closed accounts, legacy ones included, fetched one page of
            // pageSize at a time. A null externalStatus is passed on as null rather than given a
            // default.
            api.getAccounts(
                userId = userId,
                status = "closed",
                includeLegacy = true,
                pageSize = pageSize,
                externalStatus = externalStatus
            )
        }.mapDataOrDefineError(borrowingHistoryMapperV2)

    override suspend fun dismissAlert(dialogDismissData: DialogDismissData) =
        DismissAlertRequest(dialogDismissData.alertId).let { request ->
            safeApiCall(ioDispatcher) {
                // The account id goes in the call and only the alert id goes in the request body.
                api.dismissAlert(dialogDismissData.accountId, request)
            }
        }.mapDataOrDefineError(emptyResponseMapper)

    /**
     * The due date is formatted as year, month and day joined by dashes. If DateUtils.formatDate
     * returns null, orEmpty sends an empty string instead of failing. The amount is sent in minor
     * units as an Int.
     */
    override suspend fun getOffers(
        accountId: Long,
        amount: Money,
        dueDate: Date,
        cycleCount: Int?,
        cadence: InstallmentsCadence?
    ) =
        safeApiCall(ioDispatcher) {
            // The cadence is sent as the string from installmentsCadenceMapper, not as the
            // domain enum. cycleCount and cadence may be null and are then left out.
            api.getOffers(
                accountId,
                amount.minorUnitAmount.toInt(),
                DateUtils.formatDate("yyyy-MM-dd", dueDate).orEmpty(),
                cycleCount,
                cadence?.let { installmentsCadenceMapper.toApiValue(it) }
            )
        }.mapDataOrDefineError(offersMapper)

    /**
     * productType is never sent to the API. The anonymous mapper below captures it so that
     * projectedFeesMapper receives it alongside the response. amount comes first in this signature
     * but second in the API call.
     */
    override suspend fun getProjectedFees(
        amount: Money,
        accountId: Long,
        cycleCount: Int?,
        productType: ProductType,
        cadence: InstallmentsCadence?
    ) =
        safeApiCall(ioDispatcher) {
            api.getProjectedFees(
                accountId,
                amount.minorUnitAmount.toInt(),
                cycleCount,
                cadence?.let { installmentsCadenceMapper.toApiValue(it) }
            )
        }.mapDataOrDefineError(object : DataToDomainMapper<ProjectedFeesResponse, List<ProjectedFee>> {
            // Adapts the two-argument projectedFeesMapper.map to the one-argument
            // DataToDomainMapper that mapDataOrDefineError expects. A new adapter object is
            // created on every call.
            override fun mapDataToDomain(input: ProjectedFeesResponse) =
                projectedFeesMapper.map(input, productType)
        })

    override suspend fun getAssignedProduct(userId: Long) =
        safeApiCall(ioDispatcher) {
            // Only the user id is sent. productTypeMapper turns the response into the domain
            // result returned here.
            api.getAssignedProduct(userId)
        }.mapDataOrDefineError(productTypeMapper)

    override suspend fun getCreditLineTermSummary() =
        safeApiCall(ioDispatcher) {
            // Takes no account or user id, so the call is made with no arguments.
            api.getCreditLineTerm()
        }.mapDataOrDefineError(creditLineTermSummaryMapper)

    override suspend fun getRepaymentSchedule(accountId: Long) =
        safeApiCall(ioDispatcher) {
            // This is a separate endpoint and mapper from getAmortizationSchedule and has no
            // past-dates flag.
            api.getRepaymentSchedule(accountId)
        }.mapDataOrDefineError(repaymentScheduleMapper)

    override suspend fun getCadencePreview(
        accountId: Long,
        amount: Money
    ) =
        safeApiCall(ioDispatcher) {
            // Only the account id and the amount, in minor units as an Int, are sent. No due date,
            // cycle count or cadence goes with it.
            api.getCadencePreview(accountId, amount.minorUnitAmount.toInt())
        }.mapDataOrDefineError(cadencePreviewMapper)

    /**
     * The count includes legacy loans but leaves out loan partnerships. Unlike most calls here,
     * the raw result is passed through loanCountMapper before it is returned.
     */
    override suspend fun getLoanCount(
        userId: Long,
        accountStatus: String,
        externalStatus: List<String>
    ) =
        safeApiCall(ioDispatcher) {
            // count is always true. accountStatus is a single value, while externalStatus is
            // passed as a list and so can filter by several statuses at once.
            api.getLoanCount(
                userId = userId,
                includeLegacy = true,
                includeLoanPartnership = false,
                count = true,
                accountStatus = accountStatus,
                externalStatus = externalStatus
            )
        }.mapDataOrDefineError(loanCountMapper)

    override suspend fun cancelDraw(accountId: Long) =
        safeApiCall(ioDispatcher) {
            // Only the account id is sent, and the response goes through emptyResponseMapper.
            api.cancelDraw(accountId)
        }.mapDataOrDefineError(emptyResponseMapper)

    override suspend fun acceptMultidrawLine(accountId: Long) =
        safeApiCall(ioDispatcher) {
            // The method is named for a multidraw line while the API call is acceptLpsLine. Both
            // take only the account id.
            api.acceptLpsLine(accountId)
        }.mapDataOrDefineError(emptyResponseMapper)

    override suspend fun consentDraw(accountId: Long) =
        safeApiCall(ioDispatcher) {
            // Sends only the account id, like cancelDraw, and maps the response with
            // emptyResponseMapper.
            api.consentDraw(accountId)
        }.mapDataOrDefineError(emptyResponseMapper)

    /**
     * The account id is sent twice, in the request body and as the call argument, both taken from
     * performDrawData. dueDate is copied without the yyyy-MM-dd formatting that getOffers applies.
     */
    override suspend fun draw(performDrawData: PerformDrawData) =
        DrawRequest(
            accountId = performDrawData.accountId,
            amount = performDrawData.amount,
            currency = performDrawData.currency,
            dueDate = performDrawData.dueDate,
            cycleCount = performDrawData.cycleCount,
            cadence = performDrawData.cadence?.let {
                // A null cadence sends a null cadence, so the mapper only ever sees a non-null
                // value.
                installmentsCadenceMapper.toApiValue(it)
            },
            // Only the DIGIO_OTP flow sends a consent flow type to the API
            consentFlowType = when (performDrawData.consentFlowType) {
                // This when is used as a value, so it must cover every DrawConsentFlowType case
                // plus null. Adding a new case stops compilation until it gets a branch here. TALA
                // sends null, the same as having no flow type.
                DrawConsentFlowType.TALA -> null
                DrawConsentFlowType.DIGIO_OTP -> "DIGIO_OTP"
                null -> null
            }
        ).let { request ->
            safeApiCall(ioDispatcher) {
                api.performDraw(performDrawData.accountId, request)
            }
        }.mapDataOrDefineError(emptyResponseMapper)
}
