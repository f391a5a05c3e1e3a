package co.fentetia.userconsent

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.userconsent.data.mapper.PrivacyConsentDataToDomainMapper
import co.fentetia.userconsent.data.repository.UserConsentRepo
import co.fentetia.userconsent.data.responses.GetPrivacyConsentResponse
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Whether the user has accepted the privacy policies, as the server reports each policy's consent.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentStatusTest {

    /** The server's answer for the asked policies. */
    private class ServerConsents(private val result: RequestResult<GetPrivacyConsentResponse.PrivacyConsentDataDto>) : UserConsentRepo {
        var asked: Pair<List<String>, String>? = null
        override suspend fun getPrivacyConsentStatus(type: List<String>, policyVersion: String) =
            result.also { asked = type to policyVersion }
        override suspend fun setConsentStatus(consents: List<String>): RequestResult<Unit> = RequestResult.Success(Unit)
    }

    private fun consent(type: String, given: Boolean) =
        GetPrivacyConsentResponse.PrivacyConsentStatus(1L, type, given, 1, 0, null)

    private fun status(vararg consents: GetPrivacyConsentResponse.PrivacyConsentStatus?): RequestResult<PrivacyConsentStatus> {
        val dto = GetPrivacyConsentResponse.PrivacyConsentDataDto(if (consents.isEmpty()) null else consents.filterNotNull())
        val repo = ServerConsents(RequestResult.Success(dto))
        return runBlocking {
            GetPrivacyConsentStatusUseCaseImpl(repo, PrivacyConsentDataToDomainMapper()).execute(listOf("privacy", "terms"), "2.1")
        }.also { assertEquals(listOf("privacy", "terms") to "2.1", repo.asked) }
    }

    @Test
    fun `accepted only when every asked policy has consent`() {
        assertEquals(PrivacyConsentStatus.Accepted, (status(consent("privacy", true), consent("terms", true)) as RequestResult.Success).data)
        assertEquals(PrivacyConsentStatus.Pending, (status(consent("privacy", true), consent("terms", false)) as RequestResult.Success).data)
    }

    @Test
    fun `no consents from the server leave the status pending`() {
        assertEquals(PrivacyConsentStatus.Pending, (status() as RequestResult.Success).data)
    }

    @Test
    fun `a failed request keeps its error`() {
        val failure = IllegalStateException("offline")
        val result = runBlocking {
            GetPrivacyConsentStatusUseCaseImpl(ServerConsents(RequestResult.Error(failure)), PrivacyConsentDataToDomainMapper())
                .execute(listOf("privacy"), "1")
        }
        assertTrue(result is RequestResult.Error)
        assertSame(failure, (result as RequestResult.Error).throwable)
    }
}
