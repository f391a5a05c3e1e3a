/*
 * Wraps the LPS network API as a repository. Each method builds a request object where one is
 * needed, runs the API call on the injected dispatcher, and turns the raw response into a
 * NetworkResult through toNetworkResult with a mapper for that response type. Calls with no useful
 * body share one empty-response mapper that yields NetworkResult<Unit>. Account lookup and account
 * creation first read the product type from local storage, so it must be stored before either is
 * called. No state is kept between calls beyond the injected collaborators.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.mapper.AccountMapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.EmptyResponseMapper2
import co.fentetia.atlas.lps.core.data.network.mapper.ProductTypeMapper
import co.fentetia.atlas.lps.core.data.network.mapper.TransactionsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesMapper
import co.fentetia.atlas.lps.core.data.network.model.request.AccountTypeEnum
import co.fentetia.atlas.lps.core.data.network.model.request.DismissAlertRequest
import co.fentetia.atlas.lps.core.data.network.model.request.DrawDetailsRequest
import co.fentetia.atlas.lps.core.data.network.model.request.DrawRequest
import co.fentetia.atlas.lps.core.data.network.model.request.StoreSetRequest
import co.fentetia.atlas.lps.core.domain.model.AmortizationSchedule
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.DrawDetailRequestData
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.core.data.network.BaseCoroutineRepository
import co.fentetia.common.core.data.network.NetworkResult
import kotlinx.coroutines.CoroutineDispatcher
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import javax.inject.Inject
import co.fentetia.atlas.lps.core.domain.model.AccountTypeEnum as DomainAccountTypeEnum

/**
 * Each mapper serves only the endpoints whose response it converts. The dispatcher only chooses
 * the thread the API call runs on, and lpsStorage is read only for the product type.
 */
class LpsDataSource @Inject constructor(
    private val coreNetworkApi: LpsCoreNetworkApi,
    private val accountMapper: AccountMapper,
    private val amortizationScheduleMapper: AmortizationScheduleMapper,
    private val transactionsMapper: TransactionsMapper,
    private val validDueDatesMapper: ValidDueDatesMapper,
    private val borrowingHistoryMapper: BorrowingHistoryMapper,
    private val emptyResponseMapper: EmptyResponseMapper2,
    private val dispatcher: CoroutineDispatcher,
    private val lpsStorage: LpsStorage,
    private val productTypeMapper: ProductTypeMapper,
) : BaseCoroutineRepository(), LpsRepository {
    /**
     * For example, userId 42 with a stored product type makes one getAccountByProduct call
     * carrying 42 and that type's productName. accountMapper then turns the response into an
     * LpsAccount.
     */
    override suspend fun getAccount(userId: Long): NetworkResult<LpsAccount> {
        val lpsAccount = withContext(dispatcher) {
            // This runs inside withContext and toNetworkResult is applied only after the block
            // returns. A missing product type therefore throws IllegalArgumentException to the
            // caller instead of becoming a failed NetworkResult.
            val productType = requireNotNull(lpsStorage.getProductType()) { "Product type cannot be null" }
            coreNetworkApi.getAccountByProduct(
                userId = userId,
                productType = productType.productName
            )
        }.toNetworkResult(accountMapper)
        return lpsAccount
    }

    /**
     * The alert's id goes into the request body as notificationType, while the account id is
     * passed as a separate argument to the API call.
     */
    override suspend fun dismissAlert(data: DialogDismissData): NetworkResult<Unit> {
        val dismissAlertRequest =
            DismissAlertRequest(
                notificationType = data.alertId
            )
        val alertResponse = withContext(dispatcher) {
            coreNetworkApi.dismissAlert(
                accountId = data.accountId,
                request = dismissAlertRequest
            )
        }.toNetworkResult(emptyResponseMapper)
        return alertResponse
    }

    /**
     * This uses the same accountMapper as getAccount, so a new account comes back in the same
     * LpsAccount shape. Only the stored product name is sent, with no user id.
     */
    override suspend fun createAccount(): NetworkResult<LpsAccount> {
        val account = withContext(dispatcher) {
            // The same null rule as getAccount applies: with no stored product type this throws
            // rather than returning an error result.
            val productType = requireNotNull(lpsStorage.getProductType()) { "Product type cannot be null" }
            coreNetworkApi.createAccount(productType = productType.productName)
        }.toNetworkResult(accountMapper)
        return account
    }

    /**
     * This is not an override, so it can be called only through the LpsDataSource type, not
     * through LpsRepository. It is keyed by user id, while acceptMultidrawLine takes an account
     * id.
     */
    suspend fun declineMultidrawLine(userId: Long): NetworkResult<Unit> {
        return withContext(dispatcher) {
            coreNetworkApi.declineMultidrawLine(userId = userId)
        }.toNetworkResult(emptyResponseMapper)
    }

    /**
     * This is also not part of LpsRepository. It is keyed by user id and converted by
     * amortizationScheduleMapper.
     */
    suspend fun getAmortizationSchedule(userId: Long): NetworkResult<AmortizationSchedule> {
        return withContext(dispatcher) {
            coreNetworkApi.getAmortizationSchedule(userId)
        }.toNetworkResult(amortizationScheduleMapper)
    }

    override suspend fun getTransactions(accountId: Long): NetworkResult<List<Transaction>> {
        return withContext(dispatcher) {
            coreNetworkApi.getTransactions(accountId = accountId)
        }.toNetworkResult(transactionsMapper)
    }

    override suspend fun acceptMultidrawLine(accountId: Long): NetworkResult<Unit> {
        return withContext(dispatcher) {
            coreNetworkApi.acceptMultidrawLine(accountId)
        }.toNetworkResult(emptyResponseMapper)
    }

    override suspend fun consentDraw(accountId: Long): NetworkResult<Unit> {
        return withContext(dispatcher) {
            coreNetworkApi.consentDraw(accountId = accountId)
        }.toNetworkResult(emptyResponseMapper)
    }

    /**
     * pageSize is forwarded unchanged. Nothing checks its bounds here, so zero or negative values
     * reach the API as given.
     */
    override suspend fun getBorrowingHistory(
        accountId: Long,
        pageSize: Int
    ): NetworkResult<List<LpsBorrowingHistory>> {
        val borrowingHistory = withContext(dispatcher) {
            coreNetworkApi.getBorrowingHistory(
                accountId = accountId,
                pageSize = pageSize
            )
        }.toNetworkResult(borrowingHistoryMapper)
        return borrowingHistory
    }

    override suspend fun cancelDraw(accountId: Long): NetworkResult<Unit> {
        return withContext(dispatcher) {
            coreNetworkApi.cancelDraw(accountId = accountId)
        }.toNetworkResult(emptyResponseMapper)
    }

    /**
     * The server-assigned product is returned but not written to lpsStorage. getAccount and
     * createAccount therefore still depend on whatever else stores the product type.
     */
    override suspend fun getAssignedProduct(userId: Long): NetworkResult<ProductType> {
        return withContext(dispatcher) {
            coreNetworkApi.getAssignedProduct(userId = userId)
        }.toNetworkResult(productTypeMapper)
    }

    /**
     * field and value are copied into the request body unchanged. The account id is passed as its
     * own argument, not inside the body.
     */
    override suspend fun storeSet(data: StoreSetData): NetworkResult<Unit> {
        val storeSetRequest = StoreSetRequest(
            field = data.field,
            value = data.value
        )
        val lpsResponse = withContext(dispatcher) {
            coreNetworkApi.storeSet(
                accountId = data.accountId,
                request = storeSetRequest
            )
        }.toNetworkResult(emptyResponseMapper)
        return lpsResponse
    }

    override suspend fun draw(draw: PerformDrawData): NetworkResult<Unit> {
        // accountId is sent twice: inside the body and as a separate argument to the API call.
        // amount, currency and dueDate are copied as given.
        val drawRequest =
            DrawRequest(
                accountId = draw.accountId,
                amount = draw.amount,
                currency = draw.currency,
                dueDate = draw.dueDate
            )
        val lpsResponse = withContext(dispatcher) {
            coreNetworkApi.draw(
                accountId = draw.accountId,
                request = drawRequest
            )
        }.toNetworkResult(emptyResponseMapper)
        return lpsResponse
    }

    /**
     * The response is converted only by validDueDatesMapper. Nothing here reads or changes it.
     */
    override suspend fun getValidDueDates(accountId: Long): NetworkResult<DefaultDateWithDueDates> {
        val validDueDatesResponse = withContext(dispatcher) {
            coreNetworkApi.getValidDueDates(accountId)
        }.toNetworkResult(validDueDatesMapper)
        return validDueDatesResponse
    }

    /**
     * The domain account type is translated to the request enum before sending. A null type, or
     * one other than CLABE, DEBIT_CARD or MOBILE_MONEY, is sent as null rather than raising an
     * error.
     */
    override suspend fun saveDrawDetails(data: DrawDetailRequestData): NetworkResult<Unit> {
        val drawDetailsRequest =
            DrawDetailsRequest(
                amount = data.amount,
                name = data.name,
                account = data.account,
                accountType = mapAccountType(data.accountType)
            )
        // The account id goes as a separate argument, as in storeSet and draw. The body carries
        // only amount, name, account and the mapped account type.
        val drawDetailsResponse = withContext(dispatcher) {
            coreNetworkApi.saveDrawDetails(
                accountId = data.accountId,
                request = drawDetailsRequest
            )
        }.toNetworkResult(emptyResponseMapper)
        return drawDetailsResponse
    }

    // Maps the domain account type to the request one; any other value yields null.
    private fun mapAccountType(accountType: DomainAccountTypeEnum?): AccountTypeEnum? {
        return when (accountType) {
            DomainAccountTypeEnum.CLABE -> AccountTypeEnum.CLABE
            DomainAccountTypeEnum.DEBIT_CARD -> AccountTypeEnum.DEBIT_CARD
            DomainAccountTypeEnum.MOBILE_MONEY -> AccountTypeEnum.MOBILE_MONEY
            else -> null
        }
    }

}
