package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as SyncItemsForRootQuestionUseCase in ActivityScope; holds only the repo.
 */
@ContributesBinding(ActivityScope::class)
class SyncItemsForRootQuestionUseCaseImpl(
    private val repo: CascadingDropdownRepo
) : SyncItemsForRootQuestionUseCase {

    /** The root question has no parent, so flowId stands as its parent's selected item (null for none). */
    override suspend fun getItemsForRootQuestion(cascadingDropdownContext: String, flowId: Int?, questionId: Int, pageId: Int): RequestResult<Unit> =
        repo.syncCascadingDropdownItems(cascadingDropdownContext, flowId, questionId, pageId)
}
