/*
 * Declares building the steps screen state from step labels and an optional attempts count.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.StepsScreenUiState

interface StepsScreenUiModelMapper {
    fun buildStepsScreenUiState(steps: List<String>, attemptsLeft: Int?): StepsScreenUiState
}
