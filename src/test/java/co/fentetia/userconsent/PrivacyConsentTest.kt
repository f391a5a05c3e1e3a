package co.fentetia.userconsent

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.userconsent.dagger.UserConsentServiceModule
import co.fentetia.userconsent.dagger.UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSourceImpl
import co.fentetia.userconsent.data.mapper.PrivacyConsentDataToDomainMapper
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCaseImpl
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** The user's privacy consents, as the start and the permissions screens check and submit them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(ApplicationProvider.getApplicationContext<Context>())
    private val repo = UserConsentRepoImpl(
        UserConsentRemoteDataSourceImpl(
            UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory(UserConsentServiceModule(), { generator }).get()
        ),
        Dispatchers.Unconfined,
    )
    private val status: GetPrivacyConsentStatusUseCase = GetPrivacyConsentStatusUseCaseImpl(repo, PrivacyConsentDataToDomainMapper())
    private val submit: SubmitPrivacyConsentStatusUseCase = SubmitPrivacyConsentStatusUseCaseImpl(repo)

    @After
    fun stop() = server.close()

    private suspend fun current(consents: List<String>) = (status(consents, "latest") as RequestResult.Success).data

    @Test
    fun `the policies stay pending until the user has consented to every one, then they are accepted`() = runBlocking {
        val consents = PermissionsConsentsConfig.withEnglishConsents.consents
        assertEquals(PrivacyConsentStatus.Pending, current(consents))

        assertTrue(submit.setConsentStatus(PermissionsConsentsConfig.baseConsents.consents) is RequestResult.Success)
        assertEquals(PrivacyConsentStatus.Pending, current(consents))
        assertEquals(PrivacyConsentStatus.Accepted, current(PermissionsConsentsConfig.baseConsents.consents))

        // The denied-permissions screen submits through the repository under its other name.
        assertTrue(((submit as SubmitPrivacyConsentStatusUseCaseImpl).userConsentRepo as UserConsentRepoImpl).submitPrivacyConsents(consents) is RequestResult.Success)
        assertEquals(PrivacyConsentStatus.Accepted, current(consents))
    }
}
