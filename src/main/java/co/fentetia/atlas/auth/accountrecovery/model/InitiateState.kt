/*
 * Outcome of starting recovery: a displayable failure, step data on success, or disabled
 * configuration.
 */
package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.m3.theme.models.DisplayText

sealed class InitiateState {
    data class Failure(val message: DisplayText) : InitiateState()

    data class Success(val stepsScreenData: StepsScreenData) : InitiateState()

    data object ConfigDisabled : InitiateState()
}
