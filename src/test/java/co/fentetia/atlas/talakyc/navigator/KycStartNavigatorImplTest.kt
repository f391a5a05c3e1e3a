package co.fentetia.atlas.talakyc.navigator

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.KycActivityComponentImpl
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewActivity
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import co.fentetia.kyc.domain.IncodeInfoModel
import co.fentetia.kyc.domain.KycState
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import com.google.gson.JsonArray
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
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * KYC started from the user's KYC documents on the stand-in server, with the KYC screens' navigator and interactor
 * from the app graph: a manual document opens the KYC overview, the partner's SDK document the partner's overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycStartNavigatorImplTest {

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** What KycStartNavigatorImpl opens for the signed-in user's KYC documents. */
    private fun startKyc(): Intent {
        server.signedUpServices(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Common_RebrandTheme_KYC) }.setup().get()
        val graph = (app as DaggerComponentOwner).daggerComponent.value as AppInitializerComponentImpl
        val screen = KycActivityComponentImpl(graph, host)
        val documents = screen.interactor.getKycDocuments().blockingGet()
        KycStartNavigatorImpl(screen.navigator, IncodeKycOverviewLauncher(host), screen.interactor).startKyc(documents, 7L).subscribe()
        // Loaded on the IO scheduler: up to 30 s on a busy machine.
        repeat(6) { idleMainLooperUntil { shadowOf(host).peekNextStartedActivity() != null } }
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun `the partner's document opens the partner's overview with a new session, a manual document the KYC overview`() {
        val partner = startKyc()
        assertEquals(ThirdPartyKycOverviewActivity::class.java.name, partner.component!!.className)
        val session = partner.getParcelableExtra<ThirdPartyKycOverviewParams>("PARAMS")!!.data as IncodeInfoModel
        assertTrue(session.completionUrl.startsWith("${server.url}kyc/partner/") && session.completionUrl.endsWith("?token=${session.token}"))

        // The server now asks for the manual (MX) KYC: photos of the ID and a selfie, through the KYC survey.
        server.route("GET", "verification/requests/current") {
            ok(json(
                "kycVerificationStatus" to "PENDING_USER_INPUT",
                "kycDocuments" to JsonArray().apply {
                    add(json(
                        "type" to "MX_KYC", "documentTitle" to "Your ID", "documentDescription" to "Photos of your ID and a selfie",
                        "verificationStatus" to "PENDING_USER_INPUT", "redirectUrl" to null, "resourceUrl" to "${server.url}survey/kyc",
                        "failureReasons" to null, "error" to null, "verificationAuthority" to null, "verificationAuthorityData" to null,
                    ))
                },
                "metadata" to json("otpVerificationRequired" to false),
            ))
        }
        val overview = startKyc()
        assertEquals(KycOverviewActivity::class.java.name, overview.component!!.className)
        assertEquals(KycState.Intro, overview.getSerializableExtra("kyc_state"))
        assertTrue(overview.getSerializableExtra("post_kyc_navigator_factory") is HomePostKycNavigatorFactory)
    }
}
