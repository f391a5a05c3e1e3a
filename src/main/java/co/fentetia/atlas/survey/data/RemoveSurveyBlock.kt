/*
 * Calls clearAllTables inside one transaction. If it throws before setTransactionSuccessful,
 * endTransaction rolls the changes back.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.db.SurveyDbDataSource

internal suspend fun SurveyDataSourceLocalImpl.removeSurveyBlock(
) {
    dataSource.database.apply {
        this.beginTransaction()
        try {
            SurveyDbDataSource.clearAllTables(this)
            setTransactionSuccessful()
        } finally {
            this.endTransaction()
        }
    }

}
