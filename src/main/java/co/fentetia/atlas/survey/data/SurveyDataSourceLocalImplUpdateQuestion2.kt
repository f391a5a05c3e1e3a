/*
 * Writes a question's answer through impl's dataSource and turns any result other than
 * QueryResult.SUCCESS into a QueryUpdateFailedException, so callers see a failed update as an
 * exception rather than as a return value.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.datasource.exception.QueryUpdateFailedException
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import co.fentetia.atlas.survey.domain.model.Question

internal class SurveyDataSourceLocalImplUpdateQuestion2(
    private val impl: SurveyDataSourceLocalImpl,
    private val question: Question
) {
    operator fun invoke() {
        with(impl) {
            if (dataSource.updateQuestionAnswer(question) != SurveyDbOpenHelper.QueryResult.SUCCESS) throw QueryUpdateFailedException(
                "Update to Db Failed",
            )
        }
    }
}
