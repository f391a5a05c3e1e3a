package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.data.model.PageOverview
import co.fentetia.atlas.survey.data.model.PageType
import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import java.util.SortedMap

class SurveyDataSourceLocalImpl(
    val dataSource: SurveyDbDataSource
) {

    suspend fun getFirstIncompletePage(): QuestionPage? {
        // No space follows WHERE, but the opening parenthesis still splits the tokens, so the SQL
        // stays valid.
        val query = "SELECT * FROM page WHERE" +
                "(status = 0 AND pageHidden = 0)"

        return dataSource.queryPage(query, null)
    }

    suspend fun getFirstIncompleteQuestionnairePage(): QuestionPage? {
        // The IS NULL test keeps pages with no pageType, since in SQL `NULL != 'x'` is not true
        // and those rows would otherwise be dropped.
        val query = "SELECT * FROM page WHERE( " +
                "(status = 0 ) " +
                "AND pageHidden = 0 " +
                "AND (pageType IS NULL OR (pageType != '${PageType.ID_DOC_UPLOAD}' AND pageType != '${PageType.SELFIE_UPLOAD}'))" +
                ")"

        return dataSource.queryPage(query, null)
    }

    suspend fun getPageById(pageId: Int): QuestionPage? {
        val query = "SELECT * FROM page WHERE page_id = ?"

        return dataSource.queryPage(query, arrayOf(pageId.toString()))
    }

    suspend fun getPageOverviewMap(): SortedMap<Int, PageOverview> {
        return dataSource.queryPageOverviews()
    }

    suspend fun getQuestionById(questionId: Int): Question? {
        val query = "SELECT * FROM questions WHERE questions_id = ?"

        val cursor = dataSource.getDatabase().rawQuery(query, arrayOf(questionId.toString()))

        // Only the first matching row is read, and use closes the cursor even if reading throws.
        return cursor.use {
            if (it.moveToNext()) {
                dataSource.readQuestion(it)
            } else {
                null
            }
        }
    }

    suspend fun getQuestions(): List<Question> {
        // The LEFT JOIN keeps answered questions whose page_id matches no page, with their page
        // columns null.
        val query = "" +
                "SELECT questions_server_id, review_status, review_reasons, answer_status, answer, " +
                " b.page_id, " +
                " b.created_time_stamp, " +
                " b.modified_time_stamp, multiple, questions_id, type FROM questions a " +
                " LEFT JOIN page b ON a.page_id = b.page_id WHERE answer IS NOT NULL"

        return dataSource.queryQuestions(query)
    }

    suspend fun getQuestionsForPartialSubmission(): List<Question> {
        // Filtering on b.allowPartialSubmission also drops questions with no matching page,
        // despite the LEFT JOIN.
        val query = "" +
                "SELECT questions_server_id, answer, " +
                " b.page_id, " +
                " b.created_time_stamp, " +
                " b.modified_time_stamp, multiple, questions_id, type FROM questions a " +
                " LEFT JOIN page b ON a.page_id = b.page_id WHERE answer IS NOT NULL AND b.allowPartialSubmission = 1"

        return dataSource.queryQuestions(query)
    }

    suspend fun getSurveyMetaData(): SurveyMetaData? {
        return dataSource.querySurveyMetaData()
    }
}
