package co.fentetia.atlas.lps.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** Accepting a line's borrowing terms: the consent is submitted, then the selfie consent decides whether the contract can be signed. */
@RunWith(RobolectricTestRunner::class)
class SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl
    private val userId = settings.personId

    private val repo = userAgreementRepo(context, services)

    private val useCase = SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl(
        UpdateUserConsentUseCaseImpl(repo),
        CheckSelfieStatusForContractSigningUseCaseImpl(GetUserConsentsUseCaseImpl(repo), NoOpGetCurrentSelfieStatusUseCaseImpl()),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `the borrowing terms are submitted, and a submitted selfie consent lets the contract be signed`() = runBlocking {
        server.userAgreements.requireConsents(userId, "onedraw", 314L, "borrowing_terms", "selfie")
        assertTrue(repo.updateUserConsent("onedraw", 314L, "selfie", true) is RequestResult.Success)

        val status = useCase.execute(314L, "onedraw").getOrThrow()

        assertEquals(CheckSelfieStatusForContractSigningUseCase.Status.SelfieConsentSubmitted, status)
        assertTrue(server.userAgreements.submitted(userId, "onedraw", 314L, "borrowing_terms"))
    }

    @Test
    fun `terms the line doesn't require fail before the selfie is checked, and a selfie still to take fails without a selfie service`() = runBlocking {
        assertTrue(useCase.execute(314L, "onedraw").isFailure)

        server.userAgreements.requireConsents(userId, "onedraw", 315L, "borrowing_terms", "selfie")
        assertTrue(useCase.execute(315L, "onedraw").isFailure)
        assertTrue(server.userAgreements.submitted(userId, "onedraw", 315L, "borrowing_terms"))
        assertFalse(server.userAgreements.submitted(userId, "onedraw", 315L, "selfie"))
    }
}
