package gp

import co.fentetia.legacy.loanterms.data.AcceptLoanTermDataSource
import co.fentetia.legacy.loanterms.data.LoanOfferDataSource
import co.fentetia.legacy.loanterms.data.models.requests.LoanTermDurationRequest
import co.fentetia.legacy.loanterms.data.models.responses.LoanTermDurationResponse
import co.fentetia.legacy.offerschedule.data.requests.KycCachedRequestForCdd
import co.fentetia.legacy.webapi.responses.EmptyServerApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The older platform's loan terms calls (no file held it; written from LoanTermsDataSource, which holds it as its
 * loan terms API, and the data sources beside it): the terms that an amount's offer gives, the offers, the
 * acceptance of a term and the KYC details cached with the chosen amount and term.
 */
interface LpsDisbursedAmplitudeAnalytics {
    @POST("v1/android/loan/term-durations")
    fun loanTermDuration(
        @Header("Accept-Language") locale: String,
        @Body request: LoanTermDurationRequest,
    ): Single<Response<LoanTermDurationResponse>>

    @POST("v1/android/loan/offers")
    fun loanOffers(@Body request: LoanOfferDataSource.Request): Single<Response<LoanOfferDataSource.Response>>

    @POST("v1/android/loan/accept")
    fun acceptLoanTerm(@Body request: AcceptLoanTermDataSource.Request): Single<Response<EmptyServerApiResponse>>

    @POST("v1/android/loan/kyc-cache")
    fun cacheKyc(@Body request: KycCachedRequestForCdd): Single<Response<EmptyServerApiResponse>>
}
