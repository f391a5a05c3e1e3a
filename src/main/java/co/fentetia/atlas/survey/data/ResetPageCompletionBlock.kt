package co.fentetia.atlas.survey.data

import android.content.ContentValues

/**
 * Resets the completion status of a page that has been marked as completed previously.
 */
internal suspend fun SurveyDataSourceLocalImpl.resetPageCompletionBlock(
    pageId: Int
) {
    dataSource.apply {
        val contentValues = ContentValues()
        // Status 0 keeps the page out of the review read, which selects only status 1. Time stamps
        // are left unchanged.
        contentValues.put(
            "status", 0
        )
        database.update(
            "page",
            contentValues,
            "page_id = ?",
            arrayOf("$pageId")
        )
    }

}
