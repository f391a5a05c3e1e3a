package co.fentetia.legacy.survey.questionnaire

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.legacy.survey.common.dagger.DaggerSurveyComponent
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase
import co.fentetia.legacy.survey.common.mixed.models.Page
import co.fentetia.legacy.survey.common.mixed.models.Question
import co.fentetia.legacy.survey.common.mixed.QuestionType
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyActivity
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.dagger.AppService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/** The older survey screen, injected by the app graph, shows the first page that the stored survey leaves to answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SurveyFromAppGraphTest {

    @After
    fun tearDown() = SurveyDatabase.resetInstance()

    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the screen shows the survey's first page to answer`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = DaggerSurveyComponent.builder().appService(findBindings(context, AppService::class.java)).build().surveyDatabase()
        db.insertSurvey(listOf(Page().apply {
            pageNum = 1
            questions = listOf(Question().apply {
                questionServerId = "employer"
                type = QuestionType.TEXT_BOX
                label = "Where do you work?"
            })
        }))

        val screen = Robolectric.buildActivity(SurveyActivity::class.java, SurveyActivity.newIntent(context, null)).setup().get()
        ShadowLooper.idleMainLooper()

        idleMainLooperUntil { texts(screen.window.decorView).any { it.contains("Where do you work?") } }
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).any { it.contains("Where do you work?") })
    }
}
