package co.fentetia.commonkycsdk.presentation.overview

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.atlas.survey.kyc.data.KycDataSource
import co.fentetia.atlas.talakyc.presentation.navigation.KycManualNavigationHandler
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandlerImpl
import co.fentetia.atlas.talakyc.presentation.navigation.KycPartnerLinkingNavigationHandler
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingActivity
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.utilities.encryption.Salt
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * The third-party KYC overview on the app graph, opened by the KYC navigation handler with the partner session of the
 * user's ID document on the stand-in server: verifying the identity runs the partner SDK's flow (its stand-in) and
 * hands the session's completion link to the verifying screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class ThirdPartyKycOverviewActivityTest {

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `verifying the identity runs the partner's flow and opens the verifying screen with the session's completion link`() {
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        val kycData = KycDataSource(
            server.signedUpServices(app).createService(KycApi::class.java), KycServiceResponseDataToKycModelMapper(), IncodeInfoMapperImpl(),
        )
        val document = (kycData.getKycData().blockingFirst() as KycPendingUserInput).kyc.single()
        val authority = document.verificationAuthorityData!!
        val partnerInfo = kycData.getExternalPartnerInfo(authority.sdkUrl, authority.metadataUrl).blockingFirst()

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        KycNavigationEventHandlerImpl(object : KycManualNavigationHandler {}, IncodeKycOverviewLauncher(host), object : KycPartnerLinkingNavigationHandler {})
            .handleEvent(KycNavigationEvent.LaunchThirdPartyKycOverview(partnerInfo, KycBorrowerCategory.FTB, document.skipUrl))
        val overview = Robolectric.buildActivity(ThirdPartyKycOverviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val verify = app.getString(R.string.kyc_overview_cta)
        val screen = { semanticsNodes(overview.window.decorView) }
        idleMainLooperUntil { screen().any { node -> texts(node).any { it == verify } && SemanticsActions.OnClick in node.config } }
        screen().first { node -> texts(node).any { it == verify } && SemanticsActions.OnClick in node.config }.config[SemanticsActions.OnClick].action!!()

        idleMainLooperUntil { shadowOf(overview).peekNextStartedActivity() != null }
        val verifying = shadowOf(overview).nextStartedActivity
        assertEquals(ThirdPartyKycVerifyingActivity::class.java.name, verifying.component!!.className)
        assertEquals(partnerInfo.completionUrl, verifying.getStringExtra("CallbackUrl"))
        idleMainLooperUntil { overview.isFinishing }
        assertTrue(overview.isFinishing)
    }
}
