/*
 * Stores the page's answers and leaves the page row's status and timestamps unchanged.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.domain.model.QuestionPage

internal suspend fun SurveyDataSourceLocalImpl.insertAnswersBlock(
    page: QuestionPage
) {
    dataSource.storeAnswers(page)
}
