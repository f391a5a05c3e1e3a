/*
 * Handles a dropdown choice in two ordered steps. First, if the clicked question has a child in
 * questionLinks, the child's options are fetched for the chosen option, and an error returns at
 * once before any selection is stored. Then, for a non-null choice, every question downstream of
 * the clicked one is gathered and handed with the choice to the local data source.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class OnDropdownItemClickedUseCaseImpl(
    private val repo: CascadingDropdownRepo
) : OnDropdownItemClickedUseCase {

    /**
     * Depth-first walk that adds each id linked from startId to collected in visit order and then
     * recurses from it. The result set stops repeat visits, so a cycle ends. For example, links
     * {1→2, 2→3} starting at 1 give [2, 3].
     */
    private fun collectLinkedIds(
        links: Map<Int?, Int>,
        result: MutableSet<Int>,
        collected: MutableList<Int>,
        startId: Int
    ) {
        links.forEach { (key, linkedId) ->
            if (key == startId && !result.contains(linkedId)) {
                collected.add(linkedId)
                result.add(linkedId)

                // recursion — go deeper down the chain
                collectLinkedIds(links, result, collected, linkedId)
            }
        }
    }

    override suspend fun execute(
        surveyId: String,
        selectedOptionId: Int?,
        questionId: Int,
        questionLinks: Map<Int?, Int>,
        rootQuestionId: Int
    ): RequestResult<Unit> {
        // Keys are parent question ids, so this finds the clicked question's child; a question
        // with no child skips the fetch.
        val childQuestionId = questionLinks[questionId]
        if (childQuestionId != null) {
            // The fifth argument, rootQuestionId, fills the repository's pageId slot.
            val result = repo.syncCascadingDropdownItems(
                surveyId,
                selectedOptionId,
                childQuestionId,
                rootQuestionId
            )
            if (result is RequestResult.Error) {
                return result
            }
        }
        // A null choice stores nothing, though the child fetch above has already run with a null
        // parent.
        if (selectedOptionId != null) {
            // all questions that depend, directly or further down, on the clicked one
            val dependentIds = ArrayList<Int>()
            collectLinkedIds(questionLinks, LinkedHashSet(), dependentIds, questionId)
            ((repo as CascadingDropdownRepoImpl).localDataSource as CascadingDropdownLocalDataSourceImpl)
                .setSelectedOption(selectedOptionId, questionId, dependentIds)
        }
        return RequestResult.Success(Unit)
    }
}
