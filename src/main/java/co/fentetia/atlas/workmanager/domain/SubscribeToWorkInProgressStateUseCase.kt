/*
 * Declares a continuous stream of whether named work is unfinished.
 */
package co.fentetia.atlas.workmanager.domain

import kotlinx.coroutines.flow.Flow

interface SubscribeToWorkInProgressStateUseCase {
    operator fun invoke(workName: String): Flow<Boolean>
}
