package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.interruption.data.dto.ReportInterruptionResponse
import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.atlas.interruption.domain.models.SubCategory
import co.fentetia.atlas.interruption.domain.models.filterInterruptions
import co.fentetia.common.core.data.network.RequestResult
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The start's interruption check: the configuration's service interruptions, read and reported. */
@RunWith(RobolectricTestRunner::class)
class ServiceInterruptionsRepoTest {

    private class ConfigService(private val body: String?) : InterruptionService {
        val reported = mutableListOf<Int>()
        override suspend fun fetchInterruptions(): Response<ServiceInterruptionResponse> =
            body?.let { Response.success(Gson().fromJson(it, ServiceInterruptionResponse::class.java)) }
                ?: throw IOException("offline")

        override suspend fun reportInterruption(serviceInterruptionId: Int): Response<ReportInterruptionResponse> {
            reported += serviceInterruptionId
            return Response.success(ReportInterruptionResponse())
        }
    }

    @Test
    fun `a global interruption in the configuration stops the start and is reported`() = runBlocking {
        val service = ConfigService(
            """{"data":{"serviceInterruptions":[
                {"serviceInterruptionId":3,"category":"REPAYMENTS","subCategory":"FIRST","message":"Late"},
                {"serviceInterruptionId":7,"category":"GLOBAL","subCategory":"GLOBAL","message":"Down"}]}}""",
        )
        val repo = InterruptionRepoImpl(InterruptionRemoteDataSourceImpl(service), ServiceInterruptionDataToDomainMapper())

        val result = repo.getServiceInterruptions()
        assertTrue(result is RequestResult.Success)
        val global = (result as RequestResult.Success).data.filterInterruptions(Category.GLOBAL, SubCategory.GLOBAL)
        assertEquals(Interruption(7, Category.GLOBAL, SubCategory.GLOBAL, "Down"), global)

        assertTrue(repo.remoteDataSource.reportServiceInterruption(7) is RequestResult.Success)
        assertEquals(listOf(7), service.reported)
    }

    @Test
    fun `no configuration means no interruptions, and a failed fetch is an error`() = runBlocking {
        val empty = InterruptionRepoImpl(InterruptionRemoteDataSourceImpl(ConfigService("{\"data\":{}}")), ServiceInterruptionDataToDomainMapper())
        assertEquals(emptyList<Interruption>(), (empty.getServiceInterruptions() as RequestResult.Success).data)

        val offline = InterruptionRepoImpl(InterruptionRemoteDataSourceImpl(ConfigService(null)), ServiceInterruptionDataToDomainMapper())
        assertTrue(offline.getServiceInterruptions() is RequestResult.Error)
    }
}
