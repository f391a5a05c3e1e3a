package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.PartnerAuthRepoImpl
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl
import co.fentetia.atlas.auth.data.mappers.PartnerAuthTokenMapper
import co.fentetia.atlas.auth.data.requests.PartnerAuthTokenRequestDto
import co.fentetia.atlas.auth.data.responses.PartnerAuthTokenResponseDto
import co.fentetia.atlas.auth.data.services.PartnerAuthApi
import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The crypto wallet's partner token: asked from the server for the user on this device, and its JWT handed on. */
class RefreshPartnerAuthTokenUseCaseImplTest {
    private val requests = mutableListOf<Triple<String, PartnerAuthTokenRequestDto, String>>()

    private fun useCase(answer: () -> PartnerAuthTokenResponseDto): RefreshPartnerAuthTokenUseCase {
        val api = object : PartnerAuthApi {
            override suspend fun requestPartnerToken(
                partner: String,
                request: PartnerAuthTokenRequestDto,
                deviceId: String,
            ): PartnerAuthTokenResponseDto {
                requests += Triple(partner, request, deviceId)
                return answer()
            }
        }
        val repo = PartnerAuthRepoImpl(PartnerAuthRemoteDataSourceImpl(api), PartnerAuthTokenMapper(), Dispatchers.Unconfined)
        return RefreshPartnerAuthTokenUseCaseImpl(repo, "device-7")
    }

    @Test
    fun `the token is asked for the crossmint partner with the user and this device`() = runBlocking {
        val result = useCase {
            PartnerAuthTokenResponseDto(PartnerAuthTokenResponseDto.PartnerTokenData("jwt-abc"))
        }.execute(42L)

        assertEquals(PartnerAuthToken("jwt-abc"), (result as RequestResult.Success).data)
        assertEquals(listOf(Triple("crossmint", PartnerAuthTokenRequestDto(42L), "device-7")), requests)
    }

    @Test
    fun `a response without a token and a failed call both give an error`() = runBlocking {
        assertTrue(useCase { PartnerAuthTokenResponseDto(null) }.execute(42L) is RequestResult.Error)
        assertTrue(useCase { throw IOException("offline") }.execute(42L) is RequestResult.Error)
    }
}
