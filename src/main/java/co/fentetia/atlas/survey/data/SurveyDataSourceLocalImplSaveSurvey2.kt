/*
 * Saves a survey into the local database only when its metadata differs from the stored metadata,
 * and logs each attempt with whether the two matched. invoke reads the stored metadata through
 * impl's dataSource and compares it with the incoming one. On a difference it clears every table,
 * then writes the metadata and the pages inside one transaction, so a failure partway through
 * leaves the earlier contents in place.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import co.fentetia.atlas.survey.db.SurveyDbDataSource

internal class SurveyDataSourceLocalImplSaveSurvey2(
    private val impl: SurveyDataSourceLocalImpl,
    private val surveyInfo: SurveyInfo
) {
    operator fun invoke() {
        with(impl) {
            val oldSurveyMetaData = dataSource.querySurveyMetaData()
            val surveyMetaData = surveyInfo.surveyMetaData
            // isSame goes to analytics before the branch, so an attempt is logged even when
            // nothing is written.
            val isSame = surveyMetaData.isSame(oldSurveyMetaData)
            (analytics as SurveyCrashRcaAnalyticsImpl).logSurveySaveAttempted(isSame)
            // Replace the stored survey in one transaction only when its metadata changed
            if (!isSame) {
                val surveyPage = surveyInfo.surveyPage
                val pageTypeUiFormats = surveyInfo.pageTypeUiFormats
                val surveyId = surveyMetaData.surveyId
                val database = dataSource.getDatabase()
                database.beginTransaction()
                try {
                    SurveyDbDataSource.clearAllTables(database)
                    dataSource.insertSurveyMetaData(surveyMetaData)
                    dataSource.insertPages(surveyId, pageTypeUiFormats, surveyPage)
                    // This is reached only if every insert returned without throwing; otherwise
                    // endTransaction rolls back, including the cleared tables.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
}
