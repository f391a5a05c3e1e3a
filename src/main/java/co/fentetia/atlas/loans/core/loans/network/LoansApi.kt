/*
 * Suspending Retrofit declaration of the same loan endpoints, for coroutine callers. The return
 * type decides error handling: calls typed as Response hand back any HTTP status for the caller to
 * check, while calls that return a bare body or Unit throw Retrofit's HttpException on a non-2xx
 * status.
 */
package co.fentetia.atlas.loans.core.loans.network

import co.fentetia.atlas.loans.core.loans.approval.data.model.LoanOffersResponse
import co.fentetia.atlas.loans.core.loans.data.requests.AcceptLoanRequest
import co.fentetia.atlas.loans.core.loans.data.requests.DeclineLoanRequest
import co.fentetia.atlas.loans.core.loans.data.requests.UserConsentPolicyRequest
import co.fentetia.atlas.loans.core.loans.data.responses.LoanTermsOfferResponse
import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.data.responses.RepaymentWindowDetailResponse
import co.fentetia.atlas.loans.core.loans.loanterms.data.model.LoanTermsListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls must run inside a coroutine, and Retrofit suspends instead of blocking the calling thread.
 */
interface LoansApi {

    @GET("loans/current")
    suspend fun getCurrentLoans(): Response<LoansResponseAtlas>

    @POST("loans/")
    suspend fun createLoans(
        @Header("VersionCode") appVersion: String
    ): Response<LoansResponseAtlas>

    /**
     * No return type, so the response body is ignored and only success or a thrown error reaches
     * the caller.
     */
    @POST("users/user-consents/policies")
    suspend fun submitUserConsentPolicies(
        @Body userConsentPolicies: List<UserConsentPolicyRequest>
    )

    /**
     * Returns the parsed body directly, so an error status surfaces as an exception rather than as
     * a value.
     */
    @GET("loans/{loanApplicationId}/repaymentwindows/current")
    suspend fun getCurrentRepaymentWindow(
        @Path("loanApplicationId") loanApplicationId: Long
    ): RepaymentWindowDetailResponse

    @GET("loans/{loanApplicationId}/offers")
    suspend fun getLoanOffers(
        @Path("loanApplicationId") loanApplicationId: Long
    ): LoanOffersResponse

    @GET("loans/{loanApplicationId}/term/{termOfferId}")
    suspend fun getLoanTermsOffer(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Path("termOfferId") termOfferId: Int,
        @Query("principal") selectedPrincipal: String
    ): LoanTermsOfferResponse

    @GET("loans/{loanApplicationId}/term")
    suspend fun getLoanTerms(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Query("principal") selectedPrincipal: String
    ): LoanTermsListResponse

    @POST("loans/{loanApplicationId}/decline")
    suspend fun declineLoan(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Body request: DeclineLoanRequest
    )

    /**
     * Keeps the Response wrapper, unlike decline, so the caller checks the status of an acceptance
     * itself.
     */
    @POST("loans/{loanApplicationId}/accept")
    suspend fun acceptLoan(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Body request: AcceptLoanRequest
    ): Response<LoansResponseAtlas>
}
