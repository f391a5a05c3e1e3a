package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.actions.Action

/**
 * Sends a server-driven component's analytics action; HandleAnalyticsActionUseCaseImpl is bound to
 * it in ActivityScope.
 */
interface HandleAnalyticsActionUseCase {
    fun handleAction(action: Action.AnalyticsAction)
}
