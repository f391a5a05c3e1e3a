package co.fentetia.atlas.survey.db

import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.survey.domain.model.AnswerStatus
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The survey as the device stores it: pages keep their questions, and a given answer counts as submitted. */
@RunWith(RobolectricTestRunner::class)
class SurveyDbDataSourceTest {

    // The query through which the survey's answered questions are read for submission.
    private val answeredQuestionsQuery =
        "SELECT questions_server_id, review_status, review_reasons, answer_status, answer, " +
            " b.page_id, b.created_time_stamp, b.modified_time_stamp, multiple, questions_id, type FROM questions a " +
            " LEFT JOIN page b ON a.page_id = b.page_id WHERE answer IS NOT NULL ORDER BY questions_id"

    private fun question(serverId: String, answer: String?) = Question().apply {
        questionServerId = serverId
        type = "text"
        text = "Question $serverId"
        this.answer = answer
    }

    private fun page(number: String, title: String, vararg questions: Question) = QuestionPage().apply {
        pageNumber = number
        pageTitle = title
        this.questions = questions.toList()
    }

    @Test
    fun `stored pages are read back with their questions, answers trimmed, and cleared with the survey`() {
        val dataSource = SurveyDbDataSource(ApplicationProvider.getApplicationContext())
        SurveyDbDataSource.clearAllTables(dataSource.database)

        dataSource.insertPages(
            7,
            null,
            listOf(
                page("1", "About you", question("q-name", "  Ana  ")),
                page("2", "Your work", question("q-job", null), question("q-income", "1200")),
            ),
        )

        val second = dataSource.queryPage("SELECT * FROM page WHERE page_num = ?", arrayOf("2"))
        assertEquals("Your work", second.pageTitle)
        assertEquals(0, second.status)
        assertEquals(listOf("q-job", "q-income"), second.questions!!.map { it.questionServerId })

        val answered = dataSource.queryQuestions(answeredQuestionsQuery)
        assertEquals(listOf("q-name", "q-income"), answered.map { it.questionServerId })
        assertEquals("Ana", answered.first().answer)
        assertEquals(listOf(AnswerStatus.SUBMITTED, AnswerStatus.SUBMITTED), answered.map { it.answerStatus })

        SurveyDbDataSource.clearAllTables(dataSource.database)
        val cleared = dataSource.queryPage("SELECT * FROM page WHERE page_num = ?", arrayOf("2"))
        assertNull(cleared.questions)
        assertTrue(dataSource.queryQuestions(answeredQuestionsQuery).isEmpty())
    }
}
