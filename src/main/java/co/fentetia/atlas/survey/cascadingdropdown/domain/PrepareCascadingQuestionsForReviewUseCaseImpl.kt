/*
 * Replaces each cascading dropdown answer in the given pages with the text of the stored selected
 * option whose value matches it. Questions of other types and answers with no match keep their
 * answer.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.domain.model.SurveyPage
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class PrepareCascadingQuestionsForReviewUseCaseImpl(
    private val repo: CascadingDropdownRepo
) : PrepareCascadingQuestionsForReviewUseCase {

    override suspend fun execute(pages: List<SurveyPage>): List<SurveyPage> {
        val items: List<CascadingDropdownItem> = repo.getAllSelectedOptions()
        // With no stored selections, the same pages list is returned untouched.
        if (items.isEmpty()) {
            return pages
        }
        return pages.map { page ->
            val questions = page.questions
            for (question in questions) {
                if (question.type == "cascading_dropdown") {
                    // the stored answer is the option value; show its text instead
                    val item = items.firstOrNull { it.value == question.answer } ?: continue
                    question.answer = item.text
                }
            }
            // The answer was already changed in place, so the caller's question objects are
            // altered too; copy only wraps the same list in a new page.
            page.copy(questions = questions)
        }
    }
}
