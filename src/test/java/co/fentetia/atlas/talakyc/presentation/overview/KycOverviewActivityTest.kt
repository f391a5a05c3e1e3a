package co.fentetia.atlas.talakyc.presentation.overview

import android.app.Application
import android.content.ContentValues
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycInstructionsActivity
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import co.fentetia.kyc.domain.KycState
import mx.com.tala.R
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The KYC overview opened inside the app (its component from the app graph) over the KYC survey stored on the
 * device: it names the first step still to do on its button, and the button opens that step's instructions; the photos
 * that its steps kept for upload go to the stand-in server's document service once it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycOverviewActivityTest {

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the overview names the front of the ID as the next step and opens its instructions`() {
        // The app keeps one survey store a process (SurveyDbDataSource.instance): this test's.
        val survey = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app).also { SurveyDbDataSource.instance = it }.database }
        survey.insert("page", null, ContentValues().apply { put("page_id", 1); put("pageTitle", "Your ID") })
        fun question(tag: String, text: String, status: String, answer: String?) = survey.insert("questions", null, ContentValues().apply {
            put("page_id", 1); put("type", "IMAGE"); put("text", text); put("subtext", "A clear photo"); put("answer_status", status)
            put("question_tag", tag); put("answer", answer)
        }).toInt()
        question("DOCUMENT_TYPE", "Your ID type", "SUBMITTED", "INE")
        val front = question("IMAGE_FRONT", "Front of your ID", "REQUIRED", null)

        val intent = KycOverviewActivity.createIntent(app, HomePostKycNavigatorFactory(), 7L, KycState.Intro, false)
        val overview = Robolectric.buildActivity(KycOverviewActivity::class.java, intent).setup().get()
        val next = overview.findViewById<Button>(R.id.buttonNext)!!
        // Loaded on the IO scheduler: up to 30 s on a busy machine.
        repeat(6) { idleMainLooperUntil { next.text == app.getString(co.fentetia.kyc.common.R.string.kyc_overview_take_front_mx) } }
        assertEquals(app.getString(co.fentetia.kyc.common.R.string.kyc_overview_take_front_mx), next.text)

        next.performClick()
        // Loaded on the IO scheduler: up to 30 s on a busy machine.
        repeat(6) { idleMainLooperUntil { shadowOf(overview).peekNextStartedActivity() != null } }
        val instructions = shadowOf(overview).nextStartedActivity
        assertEquals(KycInstructionsActivity::class.java.name, instructions.component!!.className)
        assertEquals(1, instructions.getIntExtra("extra_page_id", -1))
        assertEquals(front, instructions.getIntExtra("extra_query_info", -1))
        assertEquals("INE", instructions.getStringExtra("extra_option"))
        assertEquals("Front of your ID", instructions.getStringExtra("extra_header_text"))
    }

    @Test
    fun `a repeat loan's overview names the front of the ID as the next step too`() {
        val survey = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app).also { SurveyDbDataSource.instance = it }.database }
        survey.insert("page", null, ContentValues().apply { put("page_id", 1); put("pageTitle", "Your ID") })
        survey.insert("questions", null, ContentValues().apply {
            put("page_id", 1); put("type", "IMAGE"); put("text", "Front of your ID"); put("subtext", ""); put("answer_status", "REQUIRED")
            put("question_tag", "IMAGE_FRONT")
        })

        val intent = KycOverviewActivity.createIntent(app, HomePostKycNavigatorFactory(), 7L, KycState.Intro, true)
        val next = Robolectric.buildActivity(KycOverviewActivity::class.java, intent).setup().get().findViewById<Button>(R.id.buttonNext)!!
        val takeFront = app.getString(co.fentetia.kyc.common.R.string.kyc_overview_take_front_mx)
        // Loaded on the IO scheduler: up to 30 s on a busy machine.
        repeat(6) { idleMainLooperUntil { next.text == takeFront } }
        assertEquals(takeFront, next.text)
    }

    @Test
    fun `the overview sends the photo that a step took to the server's document service`() {
        server.signedUpServices(app)
        val survey = run { SurveyDbOpenHelper.instance = null; SurveyDbDataSource(app).also { SurveyDbDataSource.instance = it }.database }
        survey.insert("page", null, ContentValues().apply { put("page_id", 1); put("pageTitle", "Your ID") })
        val front = survey.insert("questions", null, ContentValues().apply {
            put("page_id", 1); put("type", "IMAGE"); put("text", "Front of your ID"); put("subtext", ""); put("answer_status", "REQUIRED")
            put("question_tag", "IMAGE_FRONT")
        }).toInt()
        // The front of the ID as its step's preview keeps it for upload.
        val photo = File(app.filesDir, "front.jpg").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        val graph = (app as DaggerComponentOwner).daggerComponent.value as AppInitializerComponentImpl
        graph.kycImagesStorageProvider.get().saveImage(
            ImageInfo(front, ImageStatus.PENDING, Uri.fromFile(photo).toString(), KycQuestionTag.IMAGE_FRONT, "kyc-front").apply { imageDownsizeError = true },
        ).blockingAwait()
        // The app's own process, where WorkManager runs the work itself; the device is online.
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { shadowOf(caps).addCapability(it) }
        }

        val intent = KycOverviewActivity.createIntent(app, HomePostKycNavigatorFactory(), 7L, KycState.Intro, false)
        Robolectric.buildActivity(KycOverviewActivity::class.java, intent).setup()
        val userId = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).personId
        // WorkManager runs the upload on its own threads: up to 30 s on a busy machine.
        repeat(6) {
            idleMainLooperUntil {
                shadowOf(connectivity).networkCallbacks.forEach {
                    it.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
                    it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
                }
                server.documents.documentsOf(userId).containsKey("kyc-front")
            }
        }
        assertArrayEquals(photo.readBytes(), server.documents.documentsOf(userId)["kyc-front"]!!.bytes.toByteArray())
    }
}
