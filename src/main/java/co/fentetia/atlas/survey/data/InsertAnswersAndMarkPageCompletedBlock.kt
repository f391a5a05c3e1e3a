/*
 * Stores the page's answers, then updates that page's row so that status becomes 1 and
 * modified_time_stamp takes the page's timeStamp.
 */
package co.fentetia.atlas.survey.data

import android.content.ContentValues

import co.fentetia.atlas.survey.domain.model.QuestionPage

internal suspend fun SurveyDataSourceLocalImpl.insertAnswersAndMarkPageCompletedBlock(
    page: QuestionPage
) {
    dataSource.storeAnswers(page)
    val contentValues = ContentValues()

    dataSource.database.apply {
        rawQuery(
            "SELECT * FROM page " +
                    "WHERE page_id = ? AND created_time_stamp IS NULL",
            arrayOf("${page.pageId}")
        ).use { cursor ->
            contentValues.put(
                "status", 1
            )
            // The SELECT finds the row only while created_time_stamp is still NULL, so the first
            // completion sets it and later completions keep it.
            if (cursor.moveToNext()) {
                contentValues.put(
                    "created_time_stamp", page.timeStamp
                )
            }
            contentValues.put(
                "modified_time_stamp", page.timeStamp
            )
            // If no page row has this page_id, the update changes nothing and nothing is reported.
            dataSource.database.update(
                "page",
                contentValues,
                "page_id = ?",
                arrayOf("${page.pageId}")
            )
        }

    }
}
