/*
 * Concrete guaranteed approval card view model, built by injection, that accepts no actions and
 * loads no native data, leaving all content to the base class.
 */
package co.fentetia.atlas.cards.guaranteedapproval.sdui.presentation

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GuaranteedApprovalCardComponentViewModelImpl @Inject constructor(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    dispatcher: CoroutineDispatcher,
) : GuaranteedApprovalCardComponentViewModel(
    getGenericComponentDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase = shouldComponentUseSDUIUseCase,
    dispatcher = dispatcher
) {
    /**
     * Every action throws an IllegalStateException from error(), with the action's text in the
     * message, so any action routed here fails loudly instead of being ignored.
     */
    override fun handleAction(action: Action) {
        error("Guaranteed Approval component does not handle : $action")
    }

    /**
     * Left empty, so the native path yields no data of its own.
     */
    override suspend fun fetchNativeData() {
        /*do nothing */
    }
}
