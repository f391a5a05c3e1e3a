/*
 * Keeps a survey's pages, questions and answers in a local SQLite database reached through
 * SurveyDbDataSource. Reads build SQL strings and pass them to the data source's query helpers, or
 * run raw queries whose cursors are closed by use. Most reads run on the caller's coroutine
 * context. Writes switch to the injected dispatcher and either hand this instance to helper
 * classes and block functions or update the page, questions and multiple_options tables directly
 * with ContentValues.
 */
package co.fentetia.atlas.survey.data

import android.content.ContentValues
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.survey.data.model.PageOverview
import co.fentetia.atlas.survey.data.model.PageType
import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.domain.model.AnswerStatus
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.domain.model.DocumentType
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.atlas.survey.domain.model.PageTypeUiFormat
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import co.fentetia.dagger.scopes.AppScope
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import java.util.SortedMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Writes run on the injected dispatcher, so callers may suspend from any thread.
 */
@ContributesBinding(AppScope::class)
class SurveyDataSourceLocalImpl(
    val dataSource: SurveyDbDataSource,
    val analytics: SurveyCrashRcaAnalytics,
    private val dispatcher: CoroutineDispatcher,
) : SurveyDataSourceLocal {

    override suspend fun getFirstIncompletePage(): QuestionPage? {
        // Matches pages with status 0 that are not hidden; there is no ORDER BY, so which matching
        // row comes back is left to queryPage and the database. The missing space before the
        // parenthesis still yields valid SQL.
        val query = "SELECT * FROM page WHERE" +
                "(status = 0 AND pageHidden = 0)"

        return dataSource.queryPage(query, null)
    }

    override suspend fun getFirstIncompleteQuestionnairePage(): QuestionPage? {
        val query = "SELECT * FROM page WHERE( " +
                "(status = 0 ) " +
                "AND pageHidden = 0 " +
                "AND (pageType IS NULL OR (pageType != '${PageType.ID_DOC_UPLOAD}' AND pageType != '${PageType.SELFIE_UPLOAD}'))" +
                ")"

        return dataSource.queryPage(query, null)
    }

    override suspend fun getPageById(pageId: Int): QuestionPage? {
        val query = "SELECT * FROM page WHERE page_id = ?"

        // The id goes in as a bound argument instead of being spliced into the SQL text.
        return dataSource.queryPage(query, arrayOf(pageId.toString()))
    }

    override suspend fun getPageOverviewMap(): SortedMap<Int, PageOverview> {
        return dataSource.queryPageOverviews()
    }

    override suspend fun getQuestionById(questionId: Int): Question? {
        val query = "SELECT * FROM questions WHERE questions_id = ?"

        val cursor = dataSource.getDatabase().rawQuery(query, arrayOf(questionId.toString()))

        // Only the first matching row is read, and use closes the cursor even if readQuestion
        // throws.
        return cursor.use {
            if (it.moveToNext()) {
                dataSource.readQuestion(it)
            } else {
                null
            }
        }
    }

    /**
     * The document type of that value among the UI formats stored for the page type of the
     * question's page; null when the question, its page type or the formats are not stored.
     */
    override suspend fun getDocTypeUiFormat(documentValue: String, questionId: Int): DocumentType? {
        val database = dataSource.getDatabase()
        // Finds the page type through the question's page_id; a missing question or a NULL
        // pageType column ends the lookup with null.
        val pageType = database.rawQuery(
            "SELECT b.pageType FROM questions a JOIN page b ON a.page_id = b.page_id WHERE a.questions_id = ?",
            arrayOf(questionId.toString())
        ).use { if (it.moveToNext()) it.getString(0) else null } ?: return null
        // Only the first ui_format row is read, and it holds the formats for every page type as
        // one JSON string.
        val formats = database.rawQuery("SELECT page_type_ui_formats FROM ui_format", null)
            .use { if (it.moveToNext()) it.getString(0) else null } ?: return null
        // Gson parses the JSON array. The first format whose pageType equals the page's type is
        // picked, and within it the first document type whose value equals documentValue. For
        // example, if two formats share that page type, the second is never consulted.
        return Gson().fromJson(formats, Array<PageTypeUiFormat>::class.java)
            .firstOrNull { it.pageType == pageType }
            ?.documentTypes?.firstOrNull { it.value == documentValue }
    }

    override suspend fun getQuestions(): List<Question> {
        // The LEFT JOIN keeps answered questions whose page row is missing, with the page columns
        // read as NULL.
        val query = "" +
                "SELECT questions_server_id, review_status, review_reasons, answer_status, answer, " +
                " b.page_id, " +
                " b.created_time_stamp, " +
                " b.modified_time_stamp, multiple, questions_id, type FROM questions a " +
                " LEFT JOIN page b ON a.page_id = b.page_id WHERE answer IS NOT NULL"

        return dataSource.queryQuestions(query)
    }

    override suspend fun getQuestionsForPartialSubmission(): List<Question> {
        // Testing b.allowPartialSubmission after a LEFT JOIN drops questions with no page row,
        // because their NULL value never equals 1.
        val query = "" +
                "SELECT questions_server_id, answer, " +
                " b.page_id, " +
                " b.created_time_stamp, " +
                " b.modified_time_stamp, multiple, questions_id, type FROM questions a " +
                " LEFT JOIN page b ON a.page_id = b.page_id WHERE answer IS NOT NULL AND b.allowPartialSubmission = 1"

        return dataSource.queryQuestions(query)
    }

    override suspend fun getSurveyMetaData(): SurveyMetaData? {
        return dataSource.querySurveyMetaData()
    }

    override suspend fun saveSurvey(surveyInfo: SurveyInfo): Unit = withContext(dispatcher) {
        // The helper is built with this instance and the survey, then invoked at once on the
        // dispatcher.
        SurveyDataSourceLocalImplSaveSurvey2(this@SurveyDataSourceLocalImpl, surveyInfo)()
    }

    override suspend fun updateQuestion(question: Question): Unit = withContext(dispatcher) {
        SurveyDataSourceLocalImplUpdateQuestion2(this@SurveyDataSourceLocalImpl, question)()
    }

    override suspend fun updateOptions(questionId: Long, options: List<Option>): Unit = withContext(dispatcher) {
        SurveyDataSourceLocalImplUpdateOptions2(this@SurveyDataSourceLocalImpl, questionId, options)()
    }

    override suspend fun changePageHiddenStatus(
        pageId: String,
        isHidden: Boolean
    ): Unit = withContext(dispatcher) {
        // The Boolean is stored as an integer flag, so true becomes 1 and false becomes 0.
        val hidden = if (isHidden) 1 else 0
        // The page is matched on page_num using the pageId string, and the update is then keyed on
        // the pageNumber read back from that row.
        val page = dataSource.queryPage("SELECT * FROM page WHERE page_num = ?", arrayOf(pageId))
        val values = ContentValues()
        values.put("pageHidden", hidden)
        dataSource.database.update("page", values, "page_num = ?", arrayOf(page.pageNumber))
    }

    override suspend fun removeSurvey(): Unit = withContext(dispatcher) { removeSurveyBlock() }

    /**
     * Clearing and removing the survey both run the same block.
     */
    override suspend fun clear(): Unit = withContext(dispatcher) { removeSurveyBlock() }

    override suspend fun readReviewQuestions(): List<Question> = withContext(dispatcher) { readReviewQuestionsBlock() }

    override suspend fun resetPageCompletion(pageId: Int): Unit = withContext(dispatcher) { resetPageCompletionBlock(pageId) }

    override suspend fun insertAnswers(questionPage: QuestionPage): Unit = withContext(dispatcher) { insertAnswersBlock(questionPage) }

    override suspend fun insertAnswersAndMarkPageCompleted(questionPage: QuestionPage): Unit =
        withContext(dispatcher) { insertAnswersAndMarkPageCompletedBlock(questionPage) }

    override suspend fun saveAnswer(id: Int, answer: String?): Unit = withContext(dispatcher) { saveAnswerBlock(id, answer) }

    /**
     * Resets a question to unanswered: its answer becomes NULL, its status becomes REQUIRED, and
     * its stored multiple-choice selections are deleted.
     */
    suspend fun clearAnswerForQuestion(questionId: Int): Unit = withContext(dispatcher) {
        val values = ContentValues()
        values.putNull("answer")
        values.put("answer_status", AnswerStatus.REQUIRED.name)
        dataSource.database.update("questions", values, "questions_id = ?", arrayOf(questionId.toString()))
        dataSource.database.execSQL(
            "DELETE FROM multiple_options where questions_id = ?",
            arrayOf(questionId.toLong().toString())
        )
    }
}
