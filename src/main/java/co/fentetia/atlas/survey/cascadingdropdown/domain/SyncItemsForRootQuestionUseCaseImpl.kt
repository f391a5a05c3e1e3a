package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as SyncItemsForRootQuestionUseCase in ActivityScope; holds only the repo.
 */
@ContributesBinding(ActivityScope::class)
class SyncItemsForRootQuestionUseCaseImpl(
    private val repo: CascadingDropdownRepo
) : SyncItemsForRootQuestionUseCase
