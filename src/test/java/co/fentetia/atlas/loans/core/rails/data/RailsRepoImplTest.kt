package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.LoanCompletedException
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi
import co.fentetia.atlas.loans.core.rails.data.network.request.ContractVerifyOtpRequest
import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import co.fentetia.atlas.loans.core.rails.data.network.response.RailsForeclosureTargetDateSelectionResponse
import co.fentetia.atlas.loans.core.rails.data.network.response.SetTargetDateResponse
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The start's target date check: the server's answer on the current loan's pre-closure date selection. */
@RunWith(RobolectricTestRunner::class)
class RailsRepoImplTest {

    private class ServerApi(private val statusCode: Int) : RailsApi {
        override fun getForeclosureTargetDateSelection(): Single<Response<RailsForeclosureTargetDateSelectionResponse>> =
            Single.just(
                Response.error(
                    409,
                    """{"metadata":{"statusCode":$statusCode}}""".toResponseBody("application/json".toMediaType())
                )
            )

        override fun submitPreClosure(targetDateRequest: TargetDateRequest): Single<Response<SetTargetDateResponse>> =
            Single.just(Response.success(SetTargetDateResponse()))

        override fun getRailsLoan() = throw UnsupportedOperationException()
        override fun triggerContractOtp() = throw UnsupportedOperationException()
        override fun verifyContractOtp(request: ContractVerifyOtpRequest) = throw UnsupportedOperationException()
        override fun signKfs() = throw UnsupportedOperationException()
    }

    private fun errorFor(statusCode: Int): Throwable {
        val repo = RailsRepoImpl(RailsDataSource(ServerApi(statusCode), ForeclosureTargetDateSelectionResponseMapper()))
        return repo.getForeclosureTargetDateSelectionData().test().await().errors().single()
    }

    @Test
    fun `a completed loan is told apart from other refusals`() {
        assertTrue(errorFor(3104) is LoanCompletedException)
        assertFalse(errorFor(3105) is LoanCompletedException)
    }
}
