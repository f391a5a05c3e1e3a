/*
 * Replaces a question's options by deleting every options row whose questions_id matches and then
 * inserting the given list, so an empty list leaves the question with no options.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.domain.model.Option

internal class SurveyDataSourceLocalImplUpdateOptions2(
    private val impl: SurveyDataSourceLocalImpl,
  private val questionId: Long,
  private val options: List<Option>
) {
    operator fun invoke() {
        with(impl) {
            dataSource.getDatabase().delete("options", "questions_id=$questionId", null)
            dataSource.insertOptions(questionId, options)
        }
    }
}
