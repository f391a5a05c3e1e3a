package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput
import co.fentetia.atlas.loans.core.loans.data.requests.AcceptLoanRequest
import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.network.LoansApi
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Response

/**
 * The loans API's coroutine data source: each call runs on [dispatcher] and hands back the response's data, or the
 * known error; a principal goes to the server as its amount in minor units. The current loan is null when the server
 * has none (404).
 */
class CoroutineLoansDataSourceImpl(
    private val dispatcher: CoroutineDispatcher,
    private val loansApi: LoansApi,
    private val serverDateToDateMapper: ServerDateToDateMapper,
    private val appVersionStorage: AppVersionStorage,
) : CoroutineBaseDataSource(), CoroutineLoansDataSource {

    suspend fun getCurrentLoan(): RequestResult<LoanResponseDataMapperInput?> = safeApiCall(dispatcher) {
        loansApi.getCurrentLoans().takeUnless { it.code() == 404 }?.let(::toLoanInput)
    }

    suspend fun createLoan(): RequestResult<LoanResponseDataMapperInput> = safeApiCall(dispatcher) {
        toLoanInput(loansApi.createLoans(appVersionStorage.getVersionCode().toString()))
    }

    suspend fun acceptLoan(termOfferId: Int, principal: Money?, loanApplicationId: Long): RequestResult<LoanResponseDataMapperInput> =
        safeApiCall(dispatcher) {
            toLoanInput(loansApi.acceptLoan(loanApplicationId, AcceptLoanRequest(termOfferId, requireNotNull(principal).toMoneyAmountData())))
        }

    suspend fun getCurrentRepaymentWindowDetail(loanApplicationId: Long) = safeApiCall(dispatcher) {
        loansApi.getCurrentRepaymentWindow(loanApplicationId).toData()
    }

    suspend fun getOffersForLoan(loanApplicationId: Long) = safeApiCall(dispatcher) {
        loansApi.getLoanOffers(loanApplicationId).toData()
    }

    suspend fun getTermsForPrincipal(loanApplicationId: Long, principal: Money?) = safeApiCall(dispatcher) {
        loansApi.getLoanTerms(loanApplicationId, requireNotNull(principal).minorUnitAmount.toString()).toData()
    }

    suspend fun getTermsOfferById(principal: Long, termOfferId: Int, loanApplicationId: Long) = safeApiCall(dispatcher) {
        loansApi.getLoanTermsOffer(loanApplicationId, termOfferId, principal.toString()).toData()
    }

    /** A rejected loan's cool-down ends on its next action date. */
    private fun toLoanInput(response: Response<LoansResponseAtlas>): LoanResponseDataMapperInput {
        if (!response.isSuccessful) throw buildErrorResponseException(ParsedResponse(response))
        val data = (response.body() ?: throw InvalidResponseException("Body is null in ${Response::class.java.name}")).toData()
        return LoanResponseDataMapperInput(data, data.nextActionDate)
    }

    private fun <D : ResponseDataAtlas> BaseResponseAtlas<D>.toData(): D =
        data ?: throw InvalidResponseException("Data is null in ${this::class.java.name}")
}
