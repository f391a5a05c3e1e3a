package co.fentetia.commonkycsdk.presentation.kycverifying

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.loans.core.loans.network.LoansApi
import co.fentetia.atlas.survey.kyc.data.KycDataSource
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.kyc.domain.KycBorrowerCategory
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The verifying screen on the app graph, opened after the partner's flow with its session's completion link: it
 * reports the completion to the stand-in server, waits until the user's current loan is out of KYC verification and
 * opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class ThirdPartyKycVerifyingActivityTest {

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the verifying screen reports the partner's completion and opens home once the loan's KYC is decided`() {
        startTestFirebaseApp()
        val services = server.signedUpServices(app)
        val userId = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).preferences.getLong("personID", 0)
        runBlocking { services.createService(LoansApi::class.java).createLoans("1") }
        val kycData = KycDataSource(services.createService(KycApi::class.java), KycServiceResponseDataToKycModelMapper(), IncodeInfoMapperImpl())
        val authority = (kycData.getKycData().blockingFirst() as KycPendingUserInput).kyc.single().verificationAuthorityData!!
        val partnerInfo = kycData.getExternalPartnerInfo(authority.sdkUrl, authority.metadataUrl).blockingFirst()

        val intent = Intent(app, ThirdPartyKycVerifyingActivity::class.java)
            .putExtra("BORROWER_CATEGORY", KycBorrowerCategory.FTB).putExtra("CallbackUrl", partnerInfo.completionUrl)
        val verifying = Robolectric.buildActivity(ThirdPartyKycVerifyingActivity::class.java, intent).setup().get()

        idleMainLooperUntil { shadowOf(verifying).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(verifying).nextStartedActivity?.component?.className)
        assertEquals(KycEndpoints.SUCCESS, server.kyc.statusOf(userId))
    }
}
