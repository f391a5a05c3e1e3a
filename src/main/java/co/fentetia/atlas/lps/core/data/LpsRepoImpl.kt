package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

/**
 * Every call runs through safeApiCall on the injected dispatcher and returns a Data with Failure
 * as its error type.
 */
class LpsRepoImpl(
    internal val api: LpsCoreNetworkApi,
    private val dispatcher: CoroutineDispatcher,
    private val loanCountMapper: LoanCountMapper
) : CoroutinesDataSourceAtlas(), LpsRepo {

    override suspend fun getAmortizationSchedule(
        accountId: Long
    ): Data<List<AmortizationSchedule>, Failure> = safeApiCall(dispatcher) {
        val response = api.getAmortizationSchedule(accountId, canRepay = true)
        response
    }

    override suspend fun getAssignedProduct(userId: Long): Data<AssignedProduct, Failure> = safeApiCall(dispatcher) {
        api.getAssignedProduct(userId)
    }

    override suspend fun getBorrowingHistoryV2(
        userId: Long, pageSize: Int, externalStatus: String?
    ): Data<AccountWithQuoteList, Failure> = safeApiCall(dispatcher) {
        api.getBorrowingHistory(
            id = userId,
            includeMetadata = "closed",
            includeMetadataV2 = true,
            pageSize = pageSize,
            externalStatusFilter = externalStatus
        )
    }

    override suspend fun getCadencePreview(
        accountId: Long,
        amount: Money
    ): Data<CadencePreview, Failure> = safeApiCall(dispatcher) {
        // The amount goes to the API in minor units as an Int, the same as the principal in
        // getOffers.
        api.getCadencePreview(accountId, amount.minorUnitAmount.toInt())
    }

    override suspend fun getCreditLineTermSummary(): Data<CreditLineTerm, Failure> = safeApiCall(dispatcher) {
        api.getCreditLineTerm()
    }

    override suspend fun getLoanCount(
        userId: Long,
        accountStatus: String?,
        externalStatus: List<String>?
    ): Data<LoanCount, Failure> {
        val result = safeApiCall(dispatcher) {
            // The count includes voided loans but leaves out inactive ones.
            api.getLoanCount(
                id = userId,
                includeVoided = true,
                includeInactive = false,
                includeMetadataV2 = true,
                externalStatusFilter = accountStatus,
                statusField = externalStatus
            )
        }
        // Unlike the other calls here, the raw result is passed through loanCountMapper before it
        // is returned.
        return mapDataOrDefineError(result, loanCountMapper)
    }

    override suspend fun getOffers(
        id: Long,
        principalAmount: Money,
        desiredDueAt: Date?,
        preferredGracePeriod: Int?,
        monthsCount: InstallmentsCadence?
    ): Data<Offer, Failure> = safeApiCall<Offer, Failure>(dispatcher) {
        api.createPreviewWithToken(
            CreatePreviewRequest(
                accountId = id,
                principalAmount = principalAmount.minorUnitAmount.toInt(),
                desiredDueAt = desiredDueAt?.ISO8601WithZ().orEmpty(),
                preferredGracePeriod = preferredGracePeriod,
                monthsCount = monthsCount?.installmentsNumber
            )
        )
    }
}
