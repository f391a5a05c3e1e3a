package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * Fetches the options of a page's root dropdown, bound to SyncItemsForRootQuestionUseCaseImpl.
 */
interface SyncItemsForRootQuestionUseCase {
    suspend fun getItemsForRootQuestion(cascadingDropdownContext: String, flowId: Int?, questionId: Int, pageId: Int): RequestResult<Unit>
}
