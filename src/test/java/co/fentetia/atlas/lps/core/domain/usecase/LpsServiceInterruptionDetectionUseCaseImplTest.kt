package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSource
import co.fentetia.atlas.interruption.data.ServiceInterruptionDataToDomainMapper
import co.fentetia.atlas.interruption.data.dto.ReportInterruptionResponse
import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse.InterruptionResponse
import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse.InterruptionResponse.InterruptionDTO
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult
import co.fentetia.atlas.lps.core.presentation.serviceinterruption.LpsServiceInterruptionNavigator
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** Before an LPS application or payment, an announced interruption of its category stops the flow. */
@RunWith(RobolectricTestRunner::class)
class LpsServiceInterruptionDetectionUseCaseImplTest {
    private val reported = mutableListOf<Int>()
    private var screensOpened = 0

    private fun detection(vararg announced: InterruptionDTO): LpsServiceInterruptionDetectionUseCase {
        val remote = object : InterruptionRemoteDataSource {
            override suspend fun getInterruptions(): RequestResult<InterruptionResponse> =
                RequestResult.Success(InterruptionResponse(announced.toList()))

            override suspend fun reportServiceInterruption(serviceInterruptionId: Int): RequestResult<Response<ReportInterruptionResponse>> {
                reported += serviceInterruptionId
                return RequestResult.Success(Response.success(ReportInterruptionResponse()))
            }
        }
        val repo = InterruptionRepoImpl(remote, ServiceInterruptionDataToDomainMapper())
        val navigator = object : LpsServiceInterruptionNavigator {
            override fun navigateToServiceInterruption() {
                screensOpened++
            }
        }
        return LpsServiceInterruptionDetectionUseCaseImpl(LpsServiceInterruptionReporterUseCaseImpl(repo), navigator, repo)
    }

    @Test
    fun `an interruption of the category is reported and opens the interruption screen`() = runBlocking {
        val result = detection(
            InterruptionDTO(11, "REPAYMENTS_LOC", null, "Payments are paused"),
            InterruptionDTO(12, "APPLICATIONS_LOC", null, "Applications are paused"),
        ).execute(Category.APPLICATIONS_LOC)

        assertEquals(ServiceInterruptionResult.Enabled, (result as RequestResult.Success).data)
        assertEquals(listOf(12), reported)
        assertEquals(1, screensOpened)
    }

    @Test
    fun `interruptions of other categories let the flow go on`() = runBlocking {
        val result = detection(InterruptionDTO(11, "REPAYMENTS_LOC", null, null)).execute(Category.APPLICATIONS_LOC)

        assertEquals(ServiceInterruptionResult.Disabled, (result as RequestResult.Success).data)
        assertTrue(reported.isEmpty())
        assertEquals(0, screensOpened)
    }
}
