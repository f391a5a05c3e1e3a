/*
 * Fetches and updates account, amortization schedule, transaction, due-date, alert and draw data
 * through a network API, and turns each response into a domain model or Unit. Every method wraps
 * one API call in safeApiCall on the injected dispatcher, then maps the NetworkResult with a
 * mapper chosen per endpoint. All the write-style calls share the empty-response mapper. Methods
 * that send a body first copy domain fields into a request object and pass the account id as a
 * separate argument. getAccount and createAccount read the product type from local storage, so it
 * must be set before either is called.
 */
package co.fentetia.lps.core.data

import co.fentetia.common.core.data.network.BaseCoroutineRepository
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.lps.core.data.network.mapper.AccountMapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.lps.core.data.network.mapper.EmptyResponseMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProductTypeMapper
import co.fentetia.atlas.lps.core.data.network.mapper.TransactionsMapper
import co.fentetia.lps.core.data.network.mapper.ValidDueDatesMapper
import co.fentetia.lps.core.data.network.model.request.AccountTypeEnum
import co.fentetia.lps.core.data.network.model.request.DismissAlertRequest
import co.fentetia.lps.core.data.network.model.request.DrawDetailsRequest
import co.fentetia.lps.core.data.network.model.request.DrawRequest
import co.fentetia.lps.core.data.network.model.request.StoreSetRequest
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.lps.core.domain.model.AmortizationSchedule
import co.fentetia.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.lps.core.domain.model.DialogDismissData
import co.fentetia.lps.core.domain.model.DrawDetailRequestData
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.lps.core.domain.model.PerformDrawData
import co.fentetia.lps.core.domain.model.ProductType
import co.fentetia.lps.core.domain.model.StoreSetData
import co.fentetia.lps.core.domain.model.Transaction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import co.fentetia.lps.core.domain.model.AccountTypeEnum as DomainAccountTypeEnum

/**
 * getAmortizationSchedule and declineMultidrawLine have no override modifier, so they are not part
 * of LpsRepository and can only be reached through this concrete class.
 */
class LpsDataSource @Inject constructor(
    private val lpsCoreNetworkApi: LpsCoreNetworkApi,
    private val accountMapper: AccountMapper,
    private val amortizationScheduleMapper: AmortizationScheduleMapper,
    private val transactionsMapper: TransactionsMapper,
    private val validDueDatesMapper: ValidDueDatesMapper,
    private val emptyResponseMapper: EmptyResponseMapper,
    private val dispatcher: CoroutineDispatcher,
    private val lpsStorage: LpsStorage,
    private val productTypeMapper: ProductTypeMapper,
) : LpsRepository, BaseCoroutineRepository() {

    suspend fun getAmortizationSchedule(userId: Long): NetworkResult<AmortizationSchedule> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.getAmortizationSchedule(userId) }.mapResult(amortizationScheduleMapper)

    /**
     * The product name comes from lpsStorage rather than from a parameter. requireNotNull throws
     * IllegalArgumentException when no product type is stored, and that check runs inside the
     * safeApiCall lambda before any request is made.
     */
    override suspend fun getAccount(userId: Long): NetworkResult<LpsAccount> =
        safeApiCall(dispatcher) {
            lpsCoreNetworkApi.getAccount(
                userId = userId,
                productName = requireNotNull(lpsStorage.productType) { "Product type cannot be null" }.productName
            )
        }.mapResult(accountMapper)

    /**
     * acceptMultidrawLine is keyed by account id, while declineMultidrawLine below is keyed by
     * user id, so callers must pass different identifiers for the two outcomes.
     */
    override suspend fun acceptMultidrawLine(accountId: Long): NetworkResult<Unit> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.acceptMultidrawLine(accountId) }.mapResult(emptyResponseMapper)

    suspend fun declineMultidrawLine(userId: Long): NetworkResult<Unit> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.declineMultidrawLine(userId) }.mapResult(emptyResponseMapper)

    override suspend fun getValidDueDates(accountId: Long): NetworkResult<DefaultDateWithDueDates> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.getValidDueDates(accountId) }.mapResult(validDueDatesMapper)

    override suspend fun getTransactions(accountId: Long): NetworkResult<List<Transaction>> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.getTransactions(accountId) }.mapResult(transactionsMapper)

    /**
     * Only the alert id goes into the request body; the account id is passed as a separate
     * argument to the API.
     */
    override suspend fun dismissAlert(data: DialogDismissData): NetworkResult<Unit> {
        val request = DismissAlertRequest(
            alertId = data.alertId
        )
        return safeApiCall(dispatcher) {
            lpsCoreNetworkApi.dismissAlert(
                accountId = data.accountId,
                request = request
            )
        }.mapResult(emptyResponseMapper)
    }

    /**
     * No user id is sent here; the only input is the stored product name, which follows the same
     * non-null rule as getAccount.
     */
    override suspend fun createAccount(): NetworkResult<LpsAccount> =
        safeApiCall(dispatcher) {
            lpsCoreNetworkApi.createAccount(
                productName = requireNotNull(lpsStorage.productType) { "Product type cannot be null" }.productName
            )
        }.mapResult(accountMapper)

    /**
     * The field and value pair is forwarded unchanged, so any validation of field names is left to
     * the server side.
     */
    override suspend fun storeSet(data: StoreSetData): NetworkResult<Unit> {
        val request = StoreSetRequest(
            field = data.field,
            value = data.value,
        )
        return safeApiCall(dispatcher) {
            lpsCoreNetworkApi.storeSet(
                accountId = data.accountId,
                request = request
            )
        }.mapResult(emptyResponseMapper)
    }

    override suspend fun saveDrawDetails(data: DrawDetailRequestData): NetworkResult<Unit> {
        // accountType goes through the private converter below, so an unmapped or missing domain
        // type is sent as a null account type instead of failing.
        val request = DrawDetailsRequest(
            amount = data.amount,
            name = data.name,
            account = data.account,
            accountType = data.accountType.getAccountTypeEnum()
        )
        return safeApiCall(dispatcher) {
            lpsCoreNetworkApi.saveDrawDetails(
                accountId = data.accountId,
                request = request
            )
        }.mapResult(emptyResponseMapper)
    }

    override suspend fun consentDraw(accountId: Long): NetworkResult<Unit> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.consentDraw(accountId = accountId) }.mapResult(emptyResponseMapper)

    override suspend fun cancelDraw(accountId: Long): NetworkResult<Unit> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.cancelDraw(accountId = accountId) }.mapResult(emptyResponseMapper)

    /**
     * The account id is sent twice, once inside the body as accountID and once as the separate
     * accountId argument, so both must stay in sync.
     */
    override suspend fun draw(draw: PerformDrawData): NetworkResult<Unit> {
        val request = DrawRequest(
            accountID = draw.accountId,
            amount = draw.amount,
            currency = draw.currency,
            dueDate = draw.dueDate,
        )
        return safeApiCall(dispatcher) {
            lpsCoreNetworkApi.draw(
                accountId = draw.accountId,
                request = request
            )
        }.mapResult(emptyResponseMapper)
    }

    /**
     * The result type allows a null ProductType, so the mapper can succeed without yielding a
     * product. This method does not write the result into lpsStorage.
     */
    override suspend fun getAssignedProduct(userId: Long): NetworkResult<ProductType?> =
        safeApiCall(dispatcher) { lpsCoreNetworkApi.getAssignedProduct(userId = userId) }.mapResult(productTypeMapper)

    // Maps the domain account type to the request account type; unknown or missing types become null
    private fun DomainAccountTypeEnum?.getAccountTypeEnum(): AccountTypeEnum? =
        when (this) {
            // For example, a CLABE receiver maps to the request CLABE, while a null receiver
            // reaches the else branch and yields null.
            DomainAccountTypeEnum.CLABE -> AccountTypeEnum.CLABE
            DomainAccountTypeEnum.DEBIT_CARD -> AccountTypeEnum.DEBIT_CARD
            else -> null
        }
}
