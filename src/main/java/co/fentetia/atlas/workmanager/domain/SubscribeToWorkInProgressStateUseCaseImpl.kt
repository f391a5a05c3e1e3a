/*
 * Turns the repository's live flow of WorkInfo lists for one unique name into a flow of booleans,
 * recomputing pending status on every emission.
 */
package co.fentetia.atlas.workmanager.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@ContributesBinding(boundType = SubscribeToWorkInProgressStateUseCase::class, scope = ActivityScope::class)
class SubscribeToWorkInProgressStateUseCaseImpl @Inject constructor(
    private val workManagerRepo: WorkManagerRepo,
    private val checkIfThereArePendingWorksUseCase: CheckIfThereArePendingWorksUseCase
) : SubscribeToWorkInProgressStateUseCase {

    /** Emits whether there is unfinished work each time the works with the given name change */
    override operator fun invoke(workName: String): Flow<Boolean> {
        // An empty list maps to false; with CheckIfThereArePendingWorksUseCaseImpl, every emission
        // holding unfinished works also logs an analytics event.
        return workManagerRepo.observeWorkByName(workName)
            .mapNotNull { checkIfThereArePendingWorksUseCase.hasPendingWorks(it) }
    }
}
