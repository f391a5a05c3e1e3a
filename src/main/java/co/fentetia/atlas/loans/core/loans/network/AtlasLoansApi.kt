/*
 * Declares the loan service's HTTP endpoints for Retrofit as RxJava Single calls: loan lookup and
 * creation, consent submission, the current repayment window, offers, terms, and decline or
 * accept. Most paths are keyed by the same loanApplicationId, which links the offer, term, decline
 * and accept steps for one application. Each Single is cold, so the request is sent when it is
 * subscribed and sent again on every resubscription.
 */
package co.fentetia.atlas.loans.core.loans.network

import co.fentetia.atlas.loans.core.loans.approval.data.model.LoanOffersResponse
import co.fentetia.atlas.loans.core.loans.data.requests.AcceptLoanRequest
import co.fentetia.atlas.loans.core.loans.data.requests.DeclineLoanRequest
import co.fentetia.atlas.loans.core.loans.data.requests.UserConsentPolicyRequest
import co.fentetia.atlas.loans.core.loans.data.responses.CollectUserConsentResponse
import co.fentetia.atlas.loans.core.loans.data.responses.DeclineLoanResponse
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
import io.reactivex.Single

/**
 * Same endpoints as LoansApi, but each call is wrapped in Single instead of suspending. Every result
 * is a Response, so HTTP error statuses reach the caller as a value to check, not as a thrown
 * error.
 */
interface AtlasLoansApi {

    @GET("loans/current")
    fun getCurrentLoans(): Single<Response<LoansResponseAtlas>>

    /**
     * The app version travels as the VersionCode header, and this POST sends no body.
     */
    @POST("loans/")
    fun createLoans(
        @Header("VersionCode") appVersion: String
    ): Single<Response<LoansResponseAtlas>>

    /**
     * Unlike the suspending variant, this returns a typed response, so the caller can read the
     * consent result.
     */
    @POST("users/user-consents/policies")
    fun submitUserConsentPolicies(
        @Body userConsentPolicies: List<UserConsentPolicyRequest>
    ): Single<Response<CollectUserConsentResponse>>

    @GET("loans/{loanApplicationId}/repaymentwindows/current")
    fun getCurrentRepaymentWindow(
        @Path("loanApplicationId") loanApplicationId: Long
    ): Single<Response<RepaymentWindowDetailResponse>>

    @GET("loans/{loanApplicationId}/offers")
    fun getLoanOffers(
        @Path("loanApplicationId") loanApplicationId: Long
    ): Single<Response<LoanOffersResponse>>

    /**
     * The selected principal is sent as a string query parameter, appended as ?principal=...,
     * alongside both path ids.
     */
    @GET("loans/{loanApplicationId}/term/{termOfferId}")
    fun getLoanTermsOffer(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Path("termOfferId") termOfferId: Int,
        @Query("principal") selectedPrincipal: String
    ): Single<Response<LoanTermsOfferResponse>>

    @GET("loans/{loanApplicationId}/term")
    fun getLoanTerms(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Query("principal") selectedPrincipal: String
    ): Single<Response<LoanTermsListResponse>>

    /**
     * Returns a typed decline result, whereas the suspending variant discards the body.
     */
    @POST("loans/{loanApplicationId}/decline")
    fun declineLoan(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Body request: DeclineLoanRequest
    ): Single<Response<DeclineLoanResponse>>

    /**
     * Acceptance answers with the loans payload, the same type returned by the current-loans and
     * create calls.
     */
    @POST("loans/{loanApplicationId}/accept")
    fun acceptLoan(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Body request: AcceptLoanRequest
    ): Single<Response<LoansResponseAtlas>>
}
