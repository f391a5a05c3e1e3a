/*
 * Creates ActionableErrorViewModelImpl on demand: each get() call asks the three providers for
 * their dependency and passes the values, in constructor order, into a new view model.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl_Factory

import ns.d_2
import ns.i_2

/**
 * Holds providers rather than instances, so no dependency is requested until get() runs.
 */
class ActionableErrorViewModelImpl_Factory(
    private val actionableErrorAnalyticsProvider: ActionableErrorAnalyticsImpl_Factory,
    private val networkErrorAnalyticsProvider: NetworkErrorAnalyticsImpl_Factory,
    private val logoutPerformerProvider: i_2<LogoutPerformer>
) : d_2<ActionableErrorViewModelImpl> {
    override fun get(): ActionableErrorViewModelImpl {
        return ActionableErrorViewModelImpl(
            actionableErrorAnalyticsProvider.get(),
            networkErrorAnalyticsProvider.get(),
            logoutPerformerProvider.get()
        )
    }

    companion object
}
