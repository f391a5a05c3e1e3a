package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkSessionKeyUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An expired device-intelligence session key is fetched anew, bypassing the cached one, and handed to
 * the SDK; no key leaves the SDK as it is.
 */
class HandleSessionKeyExpiryUseCaseImplTest {
    private val forcedFetches = mutableListOf<Boolean>()
    private val keysGivenToSdk = mutableListOf<String>()

    private fun useCase(key: String?) = HandleSessionKeyExpiryUseCaseImpl(
        object : SardineKeyRepo {
            override suspend fun clearSessionKey() = Unit
            override suspend fun getSessionKey(forceKeyUpdate: Boolean): SardineRepoResponse {
                forcedFetches += forceKeyUpdate
                return SardineRepoResponse(sardineSessionKey = key, refreshed = true)
            }
        },
        object : UpdateSardineSdkSessionKeyUseCase {
            override suspend fun execute(sessionKey: String) {
                keysGivenToSdk += sessionKey
            }
        },
    )

    @Test
    fun `a new key is fetched and handed to the SDK`() = runBlocking {
        useCase("key-2").execute()

        assertEquals(listOf(true), forcedFetches)
        assertEquals(listOf("key-2"), keysGivenToSdk)
    }

    @Test
    fun `no key leaves the SDK untouched`() = runBlocking {
        useCase(null).execute()

        assertEquals(listOf(true), forcedFetches)
        assertEquals(emptyList<String>(), keysGivenToSdk)
    }
}
