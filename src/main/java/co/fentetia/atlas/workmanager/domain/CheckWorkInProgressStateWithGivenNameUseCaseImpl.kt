/*
 * Answers once whether any work under a given unique name is still unfinished, by reading the
 * repository's current list and leaving the judgement to the pending-works use case.
 */
package co.fentetia.atlas.workmanager.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@ContributesBinding(boundType = CheckWorkInProgressStateUseCase::class, scope = ActivityScope::class)
class CheckWorkInProgressStateWithGivenNameUseCaseImpl @Inject constructor(
    private val workManagerRepo: WorkManagerRepo,
    private val checkIfThereArePendingWorksUseCase: CheckIfThereArePendingWorksUseCase
) : CheckWorkInProgressStateUseCase {

    override suspend fun isWorkInProgress(workName: String): Boolean {
        // first() takes only the current snapshot and stops collecting; an empty list yields
        // false.
        return workManagerRepo.observeWorkByName(workName)
            .first()
            .let { list ->
                checkIfThereArePendingWorksUseCase.hasPendingWorks(list)
            }
    }
}
