/*
 * Stores one survey on the device and reads it back by delegating to SurveyDbDataSource, and every
 * method first switches to the injected dispatcher. saveSurvey breaks a SurveyInfo into rows in a
 * fixed order: metadata, then pages, then questions, then their options. Later calls update those
 * same rows: answers, option checks, page hidden flags and completion. Most calls go through the
 * data source's helpers, but a few write to its raw database handle with ContentValues or SQL. The
 * page overview and metadata reads return Result and log any failure to the crash analytics
 * instead of throwing.
 */
package co.fentetia.atlas.survey.data

import android.content.ContentValues
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.domain.model.AnswerStatus
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class to SurveyDataSourceLocal in AppScope, so code that injects the interface
 * receives this implementation.
 */
@ContributesBinding(AppScope::class)
class SurveyDataSourceLocalImpl(
    private val dataSource: SurveyDbDataSource,
    private val analytics: SurveyCrashRcaAnalytics,
    private val dispatcher: CoroutineDispatcher,
) : SurveyDataSourceLocal {

    /**
     * Pages are inserted as (page number, question count) pairs. Each question row is then tagged
     * with the number of the page that holds it.
     */
    override suspend fun saveSurvey(survey: SurveyInfo): Unit = withContext(dispatcher) {
        dataSource.insertSurveyMetaData(survey)

        val pagePairs = survey.pages.map { Pair(it.number, it.numQuestions) }
        dataSource.insertAllPages(pagePairs)

        survey.pages.forEach { page ->
            page.questions.forEach { question ->
                dataSource.insertQuestion(
                    Question(
                        questionId = question.id,
                        pageNumber = page.number,
                        question = question.text,
                        answerType = question.answerType,
                        type = question.type,
                        questionStatus = question.answerStatus,
                        answer = question.answer,
                        imgData = question.imgData,
                    )
                )
                // Options are keyed only by question id, so a question with an empty options list
                // adds no option rows.
                question.options.forEach {
                    dataSource.insertOption(question.id, it)
                }
            }
        }
    }

    override suspend fun updateQuestion(question: Question): Unit = withContext(dispatcher) {
        dataSource.updateQuestion(question)
    }

    override suspend fun changePageHiddenStatus(
        pageId: String,
        isHidden: Boolean
    ): Unit = withContext(dispatcher) {
        // The flag is stored as an integer. For example, isHidden = true writes pageHidden = 1.
        val hidden = if (isHidden) 1 else 0
        // The page row is read first, and the update matches on that row's stored pageNumber, not
        // on the caller's pageId string.
        val page = dataSource.queryPage("SELECT * FROM page WHERE page_num = ?", arrayOf(pageId))
        val values = ContentValues()
        values.put("pageHidden", hidden)
        dataSource.database.update("page", values, "page_num = ?", arrayOf(page.pageNumber.toString()))
    }

    override suspend fun removeSurvey(): Unit = withContext(dispatcher) {
        dataSource.clearAll()
    }

    override suspend fun resetPageCompletion(page: Int): Unit = withContext(dispatcher) {
        dataSource.resetPageCompletion(page)
    }

    override suspend fun updateOptions(
        questionId: Long,
        options: List<SurveyInfo.Option>,
    ): Unit = withContext(dispatcher) {
        // Each option becomes a separate update that matches on the question id and the option's
        // orderNumber, widened to Long. An empty list changes nothing.
        options.forEach { option ->
            dataSource.updateOption(
                option.isChecked,
                questionId,
                option.orderNumber.toLong()
            )
        }
    }

    override suspend fun clear(): Unit = withContext(dispatcher) {
        val database = dataSource.database
        // Wipe all survey tables atomically
        database.beginTransaction()
        try {
            SurveyDbDataSource.deleteAllTables(database)
            // The transaction is marked successful only when deleteAllTables returns without
            // throwing.
            database.setTransactionSuccessful()
        } finally {
            // endTransaction always runs. If the success mark was never set, it rolls back, so a
            // throw part way through leaves every table as it was.
            database.endTransaction()
        }
    }

    override suspend fun getFirstIncompletePage(): Int =
        withContext(dispatcher) {
            dataSource.getFirstIncompletePage()
        }

    override suspend fun getFirstIncompleteQuestionnairePage(): Int =
        withContext(dispatcher) {
            dataSource.getFirstIncompleteQuestionnairePage()
        }

    override suspend fun readReviewQuestions(): List<Question> =
        withContext(dispatcher) {
            dataSource.getReviewQuestions()
        }

    override suspend fun getPageOverviewMap(): Result<Map<Int, PageAnswerStatuses>> =
        withContext(dispatcher) {
            // Any exception becomes Result.failure after logging. If the exception has no message,
            // the log text ends in "failed".
            kotlin.runCatching {
                dataSource.getPageOverviewMap()
            }.onFailure {
                analytics.log("[getPageOverviewMap] : ${it.message ?: "failed"}", it)
            }
        }

    override suspend fun getSurveyMetaData(): Result<SurveyInfo> =
        withContext(dispatcher) {
            kotlin.runCatching {
                dataSource.getSurveyMetaData()
            }.onFailure {
                analytics.log("[getSurveyMetaData] : ${it.message ?: "failed"}", it)
            }
        }

    override suspend fun getQuestions(): List<Question> =
        withContext(dispatcher) {
            dataSource.getQuestions()
        }

    override suspend fun getQuestionsForPartialSubmission(): List<Question> =
        withContext(dispatcher) {
            dataSource.getQuestionsForPartialSubmission()
        }

    /**
     * Clearing an answer nulls the answer, sets the status back to REQUIRED, then deletes the
     * question's multiple_options rows. For questionId 7, both statements match the string "7".
     */
    override suspend fun clearAnswerForQuestion(questionId: Int): Unit = withContext(dispatcher) {
        val values = ContentValues()
        values.putNull("answer")
        values.put("answer_status", AnswerStatus.REQUIRED.name)
        dataSource.database.update("questions", values, "questions_id = ?", arrayOf(questionId.toString()))
        dataSource.database.execSQL(
            "DELETE FROM multiple_options where questions_id = ?",
            arrayOf(questionId.toLong().toString())
        )
    }

    override suspend fun getPageById(pageId: Int): QuestionPage =
        withContext(dispatcher) {
            dataSource.getPageById(pageId)
        }


    override suspend fun insertAnswers(questionPage: QuestionPage): Unit = withContext(dispatcher) {
        dataSource.insertAnswersPage(questionPage)
    }

    /**
     * A single helper call both writes the page's answers and marks the page completed, unlike
     * insertAnswers, which only writes the answers.
     */
    override suspend fun insertAnswersAndMarkPageCompleted(questionPage: QuestionPage): Unit =
        withContext(dispatcher) {
            dataSource.insertAnswersPageAndMarkCompleted(questionPage)
        }
}
