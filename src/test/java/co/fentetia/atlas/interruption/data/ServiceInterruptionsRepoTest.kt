package co.fentetia.atlas.interruption.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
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
import standin.server.StandInServer
import standin.server.signedUpServices

/** The start's interruption check: the configuration's service interruptions, read and reported. */
@RunWith(RobolectricTestRunner::class)
class ServiceInterruptionsRepoTest {

    private class ConfigService(private val body: String?) : InterruptionService {
        override suspend fun fetchInterruptions(): Response<ServiceInterruptionResponse> =
            body?.let { Response.success(Gson().fromJson(it, ServiceInterruptionResponse::class.java)) }
                ?: throw IOException("offline")

        override suspend fun reportInterruption(serviceInterruptionId: Int): Response<ReportInterruptionResponse> =
            Response.success(ReportInterruptionResponse())
    }

    @Test
    fun `a global interruption in the configuration stops the start and is reported`() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        StandInServer().start().use { server ->
            val service = server.signedUpServices(context).create(InterruptionService::class.java) as InterruptionService
            val repo = InterruptionRepoImpl(InterruptionRemoteDataSourceImpl(service), ServiceInterruptionDataToDomainMapper())
            assertEquals(emptyList<Interruption>(), (repo.getServiceInterruptions() as RequestResult.Success).data)

            server.config.interrupt("REPAYMENTS", "FIRST", "Late")
            val down = server.config.interrupt("GLOBAL", "GLOBAL", "Down")
            val result = repo.getServiceInterruptions()
            val global = (result as RequestResult.Success).data.filterInterruptions(Category.GLOBAL, SubCategory.GLOBAL)
            assertEquals(Interruption(down, Category.GLOBAL, SubCategory.GLOBAL, "Down"), global)

            assertTrue(repo.remoteDataSource.reportServiceInterruption(down) is RequestResult.Success)
            assertEquals(mapOf(down to 1), server.config.reports)
        }
    }

    @Test
    fun `no configuration means no interruptions, and a failed fetch is an error`() = runBlocking {
        val empty = InterruptionRepoImpl(InterruptionRemoteDataSourceImpl(ConfigService("{\"data\":{}}")), ServiceInterruptionDataToDomainMapper())
        assertEquals(emptyList<Interruption>(), (empty.getServiceInterruptions() as RequestResult.Success).data)

        val offline = InterruptionRepoImpl(InterruptionRemoteDataSourceImpl(ConfigService(null)), ServiceInterruptionDataToDomainMapper())
        assertTrue(offline.getServiceInterruptions() is RequestResult.Error)
    }
}
