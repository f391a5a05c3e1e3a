/*
 * Declares the LPS endpoints as Retrofit suspend functions that the creator turns into a working
 * service. Paths have no leading slash, so they resolve against the configured base URL, including
 * any path on it. A non-2xx reply is thrown from the suspended call as an HttpException rather
 * than returned. Gson converts request bodies and replies.
 */
package co.fentetia.atlas.lps.core.data.network

import co.fentetia.atlas.lps.core.data.network.model.response.StoreSetResponse
import co.fentetia.atlas.lps.core.data.network.model.request.StoreSetRequest
import co.fentetia.atlas.lps.core.data.dto.CadencePreviewDto
import co.fentetia.atlas.lps.core.data.dto.CreditLineTermSummaryResultDto
import co.fentetia.atlas.lps.core.data.dto.OffersDto
import co.fentetia.atlas.lps.core.data.dto.RepaymentSavingsDto
import co.fentetia.atlas.lps.core.data.network.model.request.CreateAccountV2Request
import co.fentetia.atlas.lps.core.data.network.model.request.DismissAlertRequest
import co.fentetia.atlas.lps.core.data.network.model.request.DrawRequest
import co.fentetia.atlas.lps.core.data.network.model.response.AcceptLpsLineResponse
import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3Response
import co.fentetia.atlas.lps.core.data.network.model.response.AmortizationScheduleResponse
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.data.network.model.response.CancelDrawResponse
import co.fentetia.atlas.lps.core.data.network.model.response.ConsentDrawResponse
import co.fentetia.atlas.lps.core.data.network.model.response.CreateAccountV2Response
import co.fentetia.atlas.lps.core.data.network.model.response.GetAssignedProductResponse
import co.fentetia.atlas.lps.core.data.network.model.response.GetTransactionsResponse
import co.fentetia.atlas.lps.core.data.network.model.response.LoanCountResponse
import co.fentetia.atlas.lps.core.data.network.model.response.PaymentReceivedResponse
import co.fentetia.atlas.lps.core.data.network.model.response.PerformDrawResponse
import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.data.network.model.response.RepaymentScheduleDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LpsCoreNetworkApi {

    /**
     * Shares its path with getAccounts and differs from it by the count flag and the list.
     * Retrofit writes one externalStatus pair per element, so listOf("a", "b") yields
     * externalStatus=a&externalStatus=b, and an empty list adds none.
     */
    @GET("lps/v3/accounts")
    suspend fun getLoanCount(
        @Query("userId") userId: Long,
        @Query("includeLegacy") includeLegacy: Boolean,
        @Query("includeLoanPartnership") includeLoanPartnership: Boolean,
        @Query("count") count: Boolean,
        @Query("accountStatus") accountStatus: String,
        @Query("externalStatus") externalStatus: List<String>
    ): LoanCountResponse

    /**
     * Retrofit percent-encodes productName into the path segment, and the request object is sent
     * as the JSON body.
     */
    @POST("lps/v2/account/{productName}/create")
    suspend fun createAccountV2(
        @Path("productName") productName: String,
        @Body request: CreateAccountV2Request
    ): CreateAccountV2Response

    /**
     * When cycleCount or cadence is null, Retrofit leaves the parameter out of the URL entirely
     * instead of sending an empty value.
     */
    @GET("lps/account/{accountId}/projected-fees")
    suspend fun getProjectedFees(
        @Path("accountId") accountId: Long,
        @Query("selectedAmount") selectedAmount: Int,
        @Query("cycleCount") cycleCount: Int?,
        @Query("cadence") cadence: String?,
    ): ProjectedFeesResponse

    /**
     * A null status, pageSize or externalStatus drops that parameter from the URL. Callers that
     * skip the last two arguments send includeLoanPartnership=false and no externalStatus, unlike
     * getLoanCount, whose parameters are all non-null and always sent.
     */
    @GET("lps/v3/accounts")
    suspend fun getAccounts(
        @Query("userId") userId: Long,
        @Query("accountStatus") status: String?,
        @Query("includeLegacy") includeLegacy: Boolean,
        @Query("includeLoanPartnership") includeLoanPartnership: Boolean = false,
        @Query("pageSize") pageSize: Int?,
        @Query("externalStatus") externalStatus: String? = null
    ): AccountV3Response

    @POST("lps/account/{accountId}/accept")
    suspend fun acceptLpsLine(
        @Path("accountId") accountId: Long
    ): AcceptLpsLineResponse

    /**
     * Wrapped in BaseServerApiResponse, as are repayment-schedule, the assigned product, offers,
     * the credit line term and cadence-preview; the other calls return their own response types.
     */
    @GET("lps/v3/account/{accountId}/repayment-savings")
    suspend fun getRepaymentSavings(
        @Path("accountId") accountId: Long,
        @Query("target") target: String,
    ): BaseServerApiResponse<RepaymentSavingsDto>

    @GET("lps/v3/account/{accountId}/repayment-schedule")
    suspend fun getRepaymentSchedule(
        @Path("accountId") accountId: Long,
    ): BaseServerApiResponse<RepaymentScheduleDto>

    @GET("lps/user/{userId}/product")
    suspend fun getAssignedProduct(
        @Path("userId") userId: Long,
    ): BaseServerApiResponse<GetAssignedProductResponse>

    /**
     * consentDraw and cancelDraw carry only the account id in the path with no body, while
     * performDraw sends its parameters in DrawRequest.
     */
    @POST("lps/account/{accountId}/consent-draw")
    suspend fun consentDraw(
        @Path("accountId") accountId: Long
    ): ConsentDrawResponse

    @POST("lps/account/{accountId}/draw")
    suspend fun performDraw(
        @Path("accountId") accountId: Long,
        @Body request: DrawRequest
    ): PerformDrawResponse

    /**
     * includePastDates is always sent as true or false, and here the version segment comes after
     * the account id rather than before it.
     */
    @GET("lps/account/{accountId}/v2/amortization")
    suspend fun getAmortizationSchedule(
        @Path("accountId") accountId: Long,
        @Query("includePastDates") includePastDates: Boolean
        ): AmortizationScheduleResponse

    /**
     * transactionsTypes goes out as one type parameter exactly as given, and Retrofit does not
     * split it into several.
     */
    @GET("lps/v3/transactions")
    suspend fun getTransactions(
        @Query("userId") userId: Long,
        @Query("accountId") accountId: Long,
        @Query("type") transactionsTypes: String
    ): GetTransactionsResponse

    /**
     * cycleCount and cadence are left out when null, as in getProjectedFees, while amount and
     * dueDate are always sent, the date as whatever string the caller passes.
     */
    @GET("lps/v3/account/{accountId}/offers")
    suspend fun getOffers(
        @Path("accountId") accountId: Long,
        @Query("amount") amount: Int,
        @Query("dueDate") dueDate: String,
        @Query("cycleCount") cycleCount: Int?,
        @Query("cadence") cadence: String?
    ): BaseServerApiResponse<List<OffersDto>>

    @GET("lps/config/creditlineterm")
    suspend fun getCreditLineTerm(): BaseServerApiResponse<CreditLineTermSummaryResultDto>

    @POST("lps/account/{accountId}/draw-cancel")
    suspend fun cancelDraw(
        @Path("accountId") accountId: Long
    ): CancelDrawResponse

    @POST("lps/account/{accountId}/store")
    suspend fun storeSet(
        @Path("accountId") accountId: Long,
        @Body request: StoreSetRequest
    ): StoreSetResponse

    @POST("lps/account/{accountId}/dismiss-alert")
    suspend fun dismissAlert(
        @Path("accountId") accountId: Long,
        @Body request: DismissAlertRequest
    ): PaymentReceivedResponse

    /**
     * amount is the only query parameter and is required.
     */
    @GET("lps/v3/account/{accountId}/cadence-preview")
    suspend fun getCadencePreview(
        @Path("accountId") accountId: Long,
        @Query("amount") amount: Int,
    ): BaseServerApiResponse<CadencePreviewDto>
}
