package co.fentetia.atlas.talakyc.presentation.overview

import android.app.Application
import android.content.ContentValues
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycInstructionsActivity
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import co.fentetia.kyc.domain.KycState
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/**
 * The KYC overview opened inside the app (its component from the app graph) over the KYC survey stored on the
 * device: it names the first step still to do on its button, and the button opens that step's instructions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycOverviewActivityTest {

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
}
