package co.fentetia.atlas.survey

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.dagger.SurveyScreensBindings
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The credit line's application survey on the app graph against the stand-in server: the LPS application flow opens
 * the survey screen with the server's questions, an answered page goes on to the next, and the review that follows
 * the last page shows the answers and submits them to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SurveyFromAppGraphTest {
    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the application flow opens the server's survey and an answered page goes on to the next`() {
        val survey = openSurvey()
        assertTrue("What is your full name?" in texts(survey.requireViewById(R.id.questions_root_layout)))

        answer(survey, "Asha Rao")
        assertTrue("What is your monthly income?" in texts(survey.requireViewById(R.id.questions_root_layout)))
    }

    @Test
    fun `the review shows the answers and submits them to the server`() {
        val survey = openSurvey()
        answer(survey, "Asha Rao")
        answer(survey, "4500")
        var opened: android.content.Intent? = null
        idleMainLooperUntil { opened = shadowOf(survey).nextStartedActivity; opened != null }
        assertEquals(ReviewActivity::class.java.name, opened!!.component!!.className)

        val review = Robolectric.buildActivity(ReviewActivity::class.java, opened).setup().get()
        val list = review.requireViewById<ListView>(R.id.review_list)
        idleMainLooperUntil { list.adapter != null }
        val shown = (0 until list.adapter.count).flatMap { texts(list.adapter.getView(it, null, list)) }
        assertTrue(shown.toString(), "Asha Rao" in shown && "4500" in shown)

        review.requireViewById<View>(R.id.submit_button).performClick()
        val userId = SecuritySettingsLegacy.getInstance(app).personId
        idleMainLooperUntil { server.surveys.applicationAnswers(userId) != null }
        assertEquals(listOf("Asha Rao", "4500"), server.surveys.applicationAnswers(userId))
    }

    @Test
    fun `a review opened with no survey stored shows the error screen`() {
        startTestFirebaseApp()
        server.signedUpServices(app)
        val review = Robolectric.buildActivity(ReviewActivity::class.java).setup().get()
        val error = { review.supportFragmentManager.findFragmentById(R.id.actionable_error_view_container) }
        idleMainLooperUntil { error() != null }
        assertTrue(error() != null)
    }

    @Test
    fun `a survey sent for a line that is no longer in application is not reported as submitted`() {
        startTestFirebaseApp()
        server.signedUpServices(app)
        val userId = SecuritySettingsLegacy.getInstance(app).personId
        server.lps.applyFor(userId)
        // The server decided the application while the survey was still open.
        server.lps.applicationDone(userId)
        val appComponent = app.daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val result = runBlocking { SurveyScreensBindings(appComponent, host).lpsApplicationFlow.submitStoredSurvey("surveys/submit", null) }
        assertTrue(result.toString(), result is RequestResult.Error)
    }

    /** Signs up, applies for a line and starts its application as the LPS cards do: the survey screen that it opens. */
    private fun openSurvey(): SurveyActivity {
        startTestFirebaseApp()
        server.signedUpServices(app)
        val userId = SecuritySettingsLegacy.getInstance(app).personId
        server.lps.applyFor(userId)
        val appComponent = app.daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl
        val application = runBlocking { unwrapOrThrow(appComponent.lpsGetAccountUseCaseProvider.get()(userId)) }.accountStatus as AccountStatus.Application

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val flow = SurveyScreensBindings(appComponent, host).lpsApplicationFlow
        CoroutineScope(Dispatchers.IO).launch { flow.startApplication(application) }
        var opened: android.content.Intent? = null
        idleMainLooperUntil { opened = shadowOf(host).nextStartedActivity; opened != null }
        assertEquals(SurveyActivity::class.java.name, opened!!.component!!.className)

        val survey = Robolectric.buildActivity(SurveyActivity::class.java, opened).setup().get()
        idleMainLooperUntil { inputs(survey).isNotEmpty() }
        return survey
    }

    /** Answers the page's question and presses Next: waits for the next page (or the review) to follow. */
    private fun answer(survey: SurveyActivity, text: String) {
        val before = inputs(survey).single()
        before.setText(text)
        // The Next button drops a click within 750 ms (wall clock) of the one before: the user takes a moment to answer.
        Thread.sleep(800)
        survey.requireViewById<View>(R.id.next_btn).performClick()
        idleMainLooperUntil { inputs(survey).none { it === before } }
    }

    private fun inputs(survey: SurveyActivity): List<EditText> =
        views(survey.requireViewById<LinearLayout>(R.id.questions_root_layout)).filterIsInstance<EditText>()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filterNot { it is EditText }.map { it.text.toString() }
}
