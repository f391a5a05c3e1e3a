package co.fentetia.atlas.lps.core.data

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
import co.fentetia.atlas.lps.core.data.network.model.request.CreateAccountRequest
import co.fentetia.atlas.lps.core.data.network.model.request.DismissAlertRequest
import co.fentetia.atlas.lps.core.data.network.model.request.DrawRequest
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every call runs through safeApiCall on the injected dispatcher, then mapDataOrDefineError turns
 * the raw result into a mapped value or an error, using the mapper given for that endpoint.
 */
@ContributesBinding(scope = AppScope::class, boundType = LpsRepo::class)
class LpsRepoImpl(
    private val api: LpsCoreNetworkApi,
    private val accountV3Mapper: AccountV3Mapper,
    private val createAccountV2Mapper: CreateAccountV2Mapper,
    private val amortizationScheduleMapper: AmortizationScheduleMapper,
    private val transactionsMapper: TransactionsMapper,
    private val validDueDatesOneDrawMapper: ValidDueDatesOneDrawMapper,
    private val borrowingHistoryMapper: BorrowingHistoryMapperV2,
    private val emptyResponseMapper: EmptyResponseMapper,
    private val offersMapper: OffersMapper,
    private val productTypeMapper: ProductTypeMapper,
    private val projectedFeesMapper: ProjectedFeesMapper,
    private val creditLineTermSummaryMapper: CreditLineTermSummaryMapper,
    private val repaymentScheduleMapper: RepaymentScheduleMapper,
    private val repaymentSavingsMapper: RepaymentSavingsMapper,
    private val loanCountMapper: LoanCountMapper,
    private val cadencePreviewMapper: CadencePreviewMapper,
    private val dispatcher: CoroutineDispatcher,
    private val accountAnalyticsLocalDataSource: LpsAccountAnalyticsLocalDataSource,
    private val drawConsentFlowTypeMapper: DrawConsentFlowTypeToApiValueMapper,
    private val installmentsCadenceMapper: InstallmentsCadenceToApiValueMapper
) : CoroutinesDataSourceAtlas(), LpsRepo {

    /**
     * The force flag goes to the API unchanged. Any reaction to it happens on the API side.
     */
    override suspend fun getAccountV3(accountId: Long, account: String, force: Boolean) =
        safeApiCall(
            dispatcher,
            { api.getAccountV3(accountId, account, force) }
        ).let {
            // The also block only caches as a side effect. The caller always gets the mapped
            // result exactly as mapDataOrDefineError produced it, whether caching works or not.
            mapDataOrDefineError(it, accountV3Mapper).also { safeResult ->
                try {
                    // If unwrapOrThrow throws, the catch below swallows it. A null account also
                    // skips the block, so the cache is written only when an account comes back.
                    val account = safeResult.unwrapOrThrow() as LpsAccount?
                    account?.let { it ->
                        // Cache the account's home analytics data as JSON
                        val localDataSource =
                            accountAnalyticsLocalDataSource as LpsAccountAnalyticsLocalDataSourceImpl
                        // Both casts need the concrete Impl types. With any other implementation
                        // bound, the ClassCastException lands in the catch and nothing is cached.
                        val homeAnalyticsData =
                            (localDataSource.homeAnalyticsMapper as LpsHomeAnalyticsMapperImpl).map(it)
                        val json = localDataSource.gson.toJson(homeAnalyticsData)
                        // SharedPreferences.apply() commits in the background and reports no
                        // failure. A later read may briefly see the older entry.
                        val editor = localDataSource.sharedPreferences.edit()
                        // Each cached account replaces the earlier entry under this key. Only the
                        // most recent account's analytics data is kept.
                        editor.putString("key_account_data", json)
                        editor.apply()
                    }

                } catch (e: Exception) {
                    // Caching failures do not affect the returned result
                }
            }

        }

    /**
     * The request carries productType.toString(). Changing how ProductType prints changes what the
     * API receives.
     */
    override suspend fun createAccountV2(
        regulationVersion: Long,
        productType: ProductType
    ) =
        safeApiCall(
            dispatcher,
            { api.createAccountV2(regulationVersion, CreateAccountRequest(productType.toString())) }
        ).let { mapDataOrDefineError(it, createAccountV2Mapper) }

    override suspend fun getAmortizationSchedule(accountId: Long) =
        safeApiCall(
            dispatcher,
            { api.getAmortizationSchedule(accountId) }
        ).let { mapDataOrDefineError(it, amortizationScheduleMapper) }

    override suspend fun getTransactions(accountId: Long, page: Long, cursor: String?) =
        safeApiCall(
            dispatcher,
            { api.getTransactions(accountId, page, cursor) }
        ).let { mapDataOrDefineError(it, transactionsMapper) }

    /**
     * Only amount.value is passed to the API. No other field of the Money is sent.
     */
    override suspend fun getValidDueDatesV2(accountId: Long, amount: Money) =
        safeApiCall(
            dispatcher,
            { api.getValidDueDatesV2(accountId, amount.value) }
        ).let { mapDataOrDefineError(it, validDueDatesOneDrawMapper) }

    override suspend fun getBorrowingHistoryV2(accountId: Long, pageSize: Int, cursor: String?) =
        safeApiCall(
            dispatcher,
            { api.getBorrowingHistoryV2(accountId, pageSize, cursor) }
        ).let { mapDataOrDefineError(it, borrowingHistoryMapper) }

    /**
     * The alert id goes in the request body. The account id is passed to the API as its own
     * argument.
     */
    override suspend fun dismissAlert(dialogDismissData: DialogDismissData) =
        DismissAlertRequest(dialogDismissData.alertId).let { request ->
            safeApiCall(
                dispatcher,
                { api.dismissAlert(dialogDismissData.accountId, request) }
            )
        }.let { mapDataOrDefineError(it, emptyResponseMapper) }

    override suspend fun getOffers(
        accountId: Long,
        amount: Money,
        dueDate: Date,
        cycleCount: Int?,
        cadence: InstallmentsCadence
    ) =
        safeApiCall(
            dispatcher,
            {
                // The cadence is sent as the string from installmentsCadenceMapper, not as the
                // domain enum. cycleCount may be null and is passed through as is.
                api.getOffers(
                    accountId,
                    amount.value,
                    dueDate,
                    cycleCount,
                    installmentsCadenceMapper.toApiValue(cadence)
                )
            }
        ).let { mapDataOrDefineError(it, offersMapper) }

    override suspend fun getProjectedFees(
        amount: Money,
        accountId: Long,
        cycleCount: Int?,
        productType: ProductType,
        cadence: InstallmentsCadence
    ) =
        safeApiCall(
            dispatcher,
            {
                // productType is never sent to the API. It is used only by projectedFeesMapper
                // when mapping the response below.
                api.getProjectedFees(
                    accountId,
                    amount.value,
                    cycleCount,
                    installmentsCadenceMapper.toApiValue(cadence)
                )
            }
        ).let { mapDataOrDefineError(it, { response -> projectedFeesMapper.map(response, productType) }) }

    override suspend fun getAssignedProduct(accountId: Long) =
        safeApiCall(
            dispatcher,
            { api.getAssignedProduct(accountId) }
        ).let { mapDataOrDefineError(it, productTypeMapper) }

    override suspend fun getCreditLineTermSummary() =
        safeApiCall(
            dispatcher,
            { api.getCreditLineTermSummary() }
        ).let { mapDataOrDefineError(it, creditLineTermSummaryMapper) }

    override suspend fun getRepaymentSchedule(accountId: Long) =
        safeApiCall(
            dispatcher,
            { api.getRepaymentSchedule(accountId) }
        ).let { mapDataOrDefineError(it, repaymentScheduleMapper) }

    override suspend fun getCadencePreview(
        accountId: Long,
        amount: Money
    ) =
        safeApiCall(
            dispatcher,
            { api.getCadencePreview(accountId, amount.value) }
        ).let { mapDataOrDefineError(it, cadencePreviewMapper) }

    override suspend fun cancelDraw(accountId: Long) =
        safeApiCall(
            dispatcher,
            { api.cancelDraw(accountId) }
        ).let { mapDataOrDefineError(it, emptyResponseMapper) }

    override suspend fun acceptMultidrawLine(accountId: Long) =
        safeApiCall(
            dispatcher,
            { api.acceptMultidrawLine(accountId) }
        ).let { mapDataOrDefineError(it, emptyResponseMapper) }

    override suspend fun consentDraw(accountId: Long) =
        safeApiCall(
            dispatcher,
            { api.consentDraw(accountId) }
        ).let { mapDataOrDefineError(it, emptyResponseMapper) }

    override suspend fun draw(performDrawData: PerformDrawData) =
        DrawRequest(
            accountId = performDrawData.accountId,
            amount = performDrawData.amount,
            currency = performDrawData.currency,
            dueDate = performDrawData.dueDate,
            cadenceCount = performDrawData.cycleCount,
            cadenceType = performDrawData.cadence?.let {
                // A null cadence sends a null cadenceType, so the mapper only ever sees a non-null
                // value.
                installmentsCadenceMapper.toApiValue(it)
            },
            // Only the DIGIO_OTP flow sends a consent flow type to the API
            consentFlowType = when (performDrawData.consentFlowType) {
                // TALA and a missing flow type both send null. The request body cannot tell them
                // apart.
                DrawConsentFlowType.TALA -> null
                DrawConsentFlowType.DIGIO_OTP -> "DIGIO_OTP"
                null -> null
            }
        ).let { request ->
            safeApiCall(
                dispatcher,
                { api.draw(request) }
            )
        }.let { mapDataOrDefineError(it, emptyResponseMapper) }
}
