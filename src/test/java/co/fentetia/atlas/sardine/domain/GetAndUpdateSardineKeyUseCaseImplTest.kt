package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.analytics.SardineKeyAmplitudeAnalytics
import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.domain.usecase.IsSardineEnabledUseCase
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkSessionKeyUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Sardine session key that sign-up and log-in send: fetched only when Sardine runs, and handed to the SDK when it is new. */
class GetAndUpdateSardineKeyUseCaseImplTest {
    private val log = mutableListOf<String>()

    private fun useCase(enabled: Boolean, initialized: Boolean, response: SardineRepoResponse) =
        GetAndUpdateSardineKeyUseCaseImpl(
            sardineKeyRepo = object : SardineKeyRepo {
                override suspend fun clearSessionKey() = Unit
                override suspend fun getSessionKey(forceKeyUpdate: Boolean): SardineRepoResponse {
                    log += "fetch force=$forceKeyUpdate"
                    return response
                }
            },
            isSardineEnabledUseCase = object : IsSardineEnabledUseCase {
                override suspend fun invoke() = enabled
            },
            updateSardineSdkSessionKeyUseCase = object : UpdateSardineSdkSessionKeyUseCase {
                override suspend fun execute(sessionKey: String) {
                    log += "sdk $sessionKey"
                }
            },
            analytics = object : SardineKeyAmplitudeAnalytics {
                override fun logSessionKeyRequested() {
                    log += "requested"
                }

                override fun logSessionKeyRetrievalFailed(throwable: Throwable, httpStatusCode: Int?, metadataStatusCode: Int?) {
                    log += "failed $httpStatusCode/$metadataStatusCode"
                }
            },
            sardineInitializer = object : SardineInitializer {
                override suspend fun initialize() = Unit
                override fun isInitialized() = initialized
            },
        )

    @Test
    fun `a freshly fetched key reaches the SDK and is logged as requested`() = runBlocking {
        val key = useCase(true, true, SardineRepoResponse("key-1", refreshed = true)).execute(forceRefresh = true)

        assertEquals("key-1", key)
        assertEquals(listOf("fetch force=true", "sdk key-1", "requested"), log)
    }

    @Test
    fun `a cached key is returned without telling the SDK or analytics`() = runBlocking {
        val key = useCase(true, true, SardineRepoResponse("key-0", refreshed = false)).execute(forceRefresh = false)

        assertEquals("key-0", key)
        assertEquals(listOf("fetch force=false"), log)
    }

    @Test
    fun `a refresh without a key is reported as a failure with its codes`() = runBlocking {
        val key = useCase(true, true, SardineRepoResponse(null, refreshed = true, httpStatusCode = 500, metadataStatusCode = 9))
            .execute(forceRefresh = true)

        assertNull(key)
        assertEquals(listOf("fetch force=true", "failed 500/9"), log)
    }

    @Test
    fun `nothing is fetched while Sardine is off or its SDK is not started`() = runBlocking {
        assertNull(useCase(false, true, SardineRepoResponse("key", refreshed = true)).execute(true))
        assertNull(useCase(true, false, SardineRepoResponse("key", refreshed = true)).execute(true))
        assertEquals(emptyList<String>(), log)
    }
}
