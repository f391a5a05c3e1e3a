package co.fentetia.legacy.survey.common.data.db

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.survey.common.dagger.DaggerSurveyComponent
import co.fentetia.legacy.survey.common.data.SurveyRepositoryImpl
import co.fentetia.legacy.survey.common.data.web.model.SectionName
import co.fentetia.legacy.survey.common.domain.SurveyInteractor
import co.fentetia.legacy.survey.common.mixed.QuestionType
import co.fentetia.legacy.survey.common.mixed.models.Condition
import co.fentetia.legacy.survey.common.mixed.models.Page
import co.fentetia.legacy.survey.common.mixed.models.Question
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older survey: its pages are stored, shown page by page while their conditions (rules over the stored
 * answers) hold, and the answered pages come back for review. The database comes from the survey component
 * built on the app graph's AppService, as DaggerWrapper builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyDatabaseTest {
    private lateinit var appService: AppService
    private lateinit var db: SurveyDatabase

    @Before
    fun setUp() {
        Salt.salt = "device-id-1"
        appService = AppInitializerComponent.create(ApplicationProvider.getApplicationContext<Context>())
        db = DaggerSurveyComponent.builder().appService(appService).build().surveyDatabase()
    }

    @After
    fun tearDown() = SurveyDatabase.resetInstance()

    private fun question(serverId: String) = Question().apply {
        questionServerId = serverId
        type = QuestionType.TEXT_BOX
    }

    private fun page(num: Int, rule: String?, vararg questions: Question) = Page().apply {
        pageNum = num
        condition = Condition.buildOptional(rule)
        this.questions = questions.toList()
    }

    private fun answerFirstIncompletePage(answer: String): Page =
        db.firstIncompletePage.also { page ->
            page.questions!!.forEach { it.answer = answer }
            page.timeStamp = "2026-12-16T00:00:00"
            db.insertPageAnswers(page)
            db.markPageComplete(page.pageId)
        }

    @Test
    fun `pages come one by one while their rules hold, and the answered pages come back for review`() {
        db.insertSurvey(
            listOf(
                page(1, null, question("employed")),
                page(2, "employed == 'yes'", question("employer")),
                page(3, null, question("income")),
            )
        )
        val prefs = appService.sharedPreferences() as SecurePreferences
        prefs.edit().putInt(SurveyRepositoryImpl.KEY_PAGE_COUNT, 3).putString(SurveyRepositoryImpl.KEY_SECTION_NAME, "LOAN").commit()

        assertEquals(1, answerFirstIncompletePage("yes").pageNum)
        assertEquals("employer", answerFirstIncompletePage("Acme").questions!!.single().questionServerId)

        val survey = SurveyInteractor(SurveyRepositoryImpl(prefs, db)).getSurvey().blockingGet()
        assertEquals(3, survey.totalPages)
        assertEquals(SectionName.LOAN, survey.section.name)
        assertEquals(listOf(1, 2), survey.section.completedPages.map { it.pageNumber })
        assertEquals(listOf("yes", "Acme"), survey.section.completedPages.map { it.questions.single().answer })
        assertNull(survey.termsUrl)
    }

    @Test
    fun `a page whose rule fails is passed over with its answers cleared, and a question whose rule fails loses its answer`() {
        db.insertSurvey(
            listOf(
                page(1, null, question("employed")),
                page(2, "employed == 'yes'", question("employer")),
                page(3, null, question("income"), question("bonus").apply { condition = Condition("employed == 'yes'") }),
            )
        )
        answerFirstIncompletePage("no")

        val next = db.firstIncompletePage
        assertEquals(3, next.pageNum)
        assertNull(db.answers.firstOrNull { it.questionServerId == "employer" })

        val (income, bonus) = next.questions!!
        income.answer = "500"
        bonus.answer = "200"
        db.insertPageAnswers(next.apply { timeStamp = "2026-12-16T00:00:00" })
        val results = db.checkQuestionsConditionsAndResetAnswers(next.questions!!)
        assertEquals(listOf(false), results.filter { it.questionId == bonus.questionId }.map { it.matched })
        assertNull(bonus.answer)
        assertEquals(listOf("no", "500"), db.answers.map { it.answer })
    }
}
