/*
 * Builds a new ActionableErrorViewModelV2Impl on each get() call and wires its three dependencies.
 * The update status use case comes from the injected factory, the mapper is a directly constructed
 * ActionableErrorUiStateMapperImpl, and the analytics comes from
 * ActionableErrorAnalyticsV2Impl_Factory.create().get().
 */
package co.fentetia.common.errorhandling.presentation.fragment

import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCase
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.ActionableErrorUiStateMapper
import co.fentetia.common.errorhandling.presentation.ActionableErrorUiStateMapperImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsV2
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsV2Impl_Factory
import ns.Factory

class ActionableErrorViewModelV2Impl_Factory(
    private val useCaseFactory: GetAppUpdateStatusUseCaseImpl_Factory
): Factory<ActionableErrorViewModelV2Impl> {

    /**
     * Dependencies are resolved on every call, so two get() calls return separate view models,
     * each with its own state and result key.
     */
    override fun get() = newInstance(
        uiStateMapper = ActionableErrorUiStateMapperImpl(),
        getAppUpdateStatusUseCase = useCaseFactory.get(),
        analytics = ActionableErrorAnalyticsV2Impl_Factory.create().get()
    )

    companion object {

        // Private, so construction goes through get().
        private fun newInstance(
            uiStateMapper: ActionableErrorUiStateMapper,
            getAppUpdateStatusUseCase: GetAppUpdateStatusUseCase,
            analytics: ActionableErrorAnalyticsV2
        ): ActionableErrorViewModelV2Impl {
            return ActionableErrorViewModelV2Impl(
                uiStateMapper = uiStateMapper,
                getAppUpdateStatusUseCase = getAppUpdateStatusUseCase,
                analytics = analytics
            )
        }
    }
}
