/*
 * Fetches loan-related data for an account from LpsCoreNetworkApi and turns it into domain models.
 * Every method follows the same two steps. First, the API call runs inside safeApiCall on the
 * injected ioDispatcher. Then the network result goes, with the mapper for that endpoint, to
 * mapDataOrDefineError, which returns a ModelResult holding either the mapped model or a
 * CommonErrorWithTextAndMessage. The class keeps no mutable state beyond its constructor-injected
 * collaborators, so the methods do not depend on call order.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.RepaymentSavingsTarget
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Declared open, so subclasses may override these methods. projectedFeesMapper serves two methods,
 * and every other mapper serves exactly one.
 */
open class LpsRepositoryImpl(
    private val networkApi: LpsCoreNetworkApi,
    private val validDueDateMapper: ValidDueDateMapper,
    private val projectedFeesMapper: ProjectedFeesMapper,
    private val repaymentScheduleMapper: RepaymentScheduleMapper,
    private val repaymentSavingsMapper: RepaymentSavingsMapper,
    private val transactionsMapper: TransactionsMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : LpsRepository, CoroutinesDataSourceAtlas {

    override suspend fun getValidDueDates(accountId: Long): ModelResult<ValidDueDateModel, CommonErrorWithTextAndMessage> {
        val networkResultType = safeApiCall(ioDispatcher) {
            networkApi.getValidDueDates(accountId)
        }
        return mapDataOrDefineError(networkResultType, validDueDateMapper)
    }

    override suspend fun getValidDueDatesV2(
        accountId: Long,
        selectedAmount: Money,
    ): ModelResult<ProjectedValidDueDateModel, CommonErrorWithTextAndMessage> {
        val result = safeApiCall(ioDispatcher) {
            // Calls the same endpoint as getProjectedFees with cycleCount fixed to null, so
            // projectedFeesMapper maps the result. The amount is sent in minor units as an Int, so
            // a minorUnitAmount of 1999 is sent as 1999.
            networkApi.getProjectedFees(accountId, selectedAmount.minorUnitAmount.toInt(), null)
        }
        return mapDataOrDefineError(result, projectedFeesMapper)
    }

    override suspend fun getProjectedFees(
        accountId: Long,
        selectedAmount: Money,
        cycleCount: Int?,
    ): ModelResult<ProjectedValidDueDateModel, CommonErrorWithTextAndMessage> {
        val result = safeApiCall(ioDispatcher) {
            // cycleCount is forwarded exactly as given, null included, which makes this the
            // general form of getValidDueDatesV2.
            networkApi.getProjectedFees(accountId, selectedAmount.minorUnitAmount.toInt(), cycleCount)
        }
        return mapDataOrDefineError(result, projectedFeesMapper)
    }

    override suspend fun getRepaymentSchedule(
        accountId: Long,
    ): ModelResult<RepaymentScheduleModel, CommonErrorWithTextAndMessage> {
        val networkResultType = safeApiCall(ioDispatcher) {
            networkApi.getRepaymentSchedule(accountId)
        }
        return mapDataOrDefineError(networkResultType, repaymentScheduleMapper)
    }

    override suspend fun getRepaymentSavings(
        accountId: Long,
        target: RepaymentSavingsTarget,
    ): ModelResult<RepaymentSavingsModel, CommonErrorWithTextAndMessage> {
        val networkResultType = safeApiCall(ioDispatcher) {
            // The target is sent as the string from its toString(), not as a typed value.
            networkApi.getRepaymentSavings(accountId, target.toString())
        }
        return mapDataOrDefineError(networkResultType, repaymentSavingsMapper)
    }

    override suspend fun getTransactions(
        userId: Long,
        accountId: Long,
        transactionsTypes: String,
    ): ModelResult<TransactionsModel, CommonErrorWithTextAndMessage> {
        val networkResultType = safeApiCall(ioDispatcher) {
            // transactionsTypes is passed through unchanged as a single string.
            networkApi.getTransactions(userId, accountId, transactionsTypes)
        }
        return mapDataOrDefineError(networkResultType, transactionsMapper)
    }
}
