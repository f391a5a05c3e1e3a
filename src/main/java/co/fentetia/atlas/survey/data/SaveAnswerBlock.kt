/*
 * Writes one answer to the question row with the given id and marks it SUBMITTED. It throws
 * QueryUpdateFailedException when no row was changed.
 */
package co.fentetia.atlas.survey.data

import android.content.ContentValues

import co.fentetia.atlas.datasource.exception.QueryUpdateFailedException
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.survey.domain.model.AnswerStatus

internal suspend fun SurveyDataSourceLocalImpl.saveAnswerBlock(
    id: Int,
    answer: String?
) {
    dataSource.apply {
        val contentValues = ContentValues()
        contentValues.put(
            "answer", answer
        )
        contentValues.put(
            "answer_status",
            AnswerStatus.SUBMITTED.name
        )
        val update =
            database.update(
                "questions",
                contentValues,
                "questions_id = ?",
                arrayOf("$id")
            )
        contentValues.clear()
        // update returns the number of rows it changed, so an unknown id gives 0 and FAILED. A
        // null answer is still written, storing NULL, and counts as success when the row exists.
        val result = if (update > 0) SurveyDbOpenHelper.QueryResult.SUCCESS else SurveyDbOpenHelper.QueryResult.FAILED
        if (result == SurveyDbOpenHelper.QueryResult.FAILED) {
            throw QueryUpdateFailedException("Update to Db Failed")
        }
    }

}
