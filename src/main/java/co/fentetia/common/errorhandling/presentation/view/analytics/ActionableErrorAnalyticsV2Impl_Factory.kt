/*
 * Stateless Dagger factory: create always returns one shared factory object, while get and
 * newInstance each build a new ActionableErrorAnalyticsV2Impl with no arguments.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import dagger.internal.Factory

class ActionableErrorAnalyticsV2Impl_Factory :
    Factory<ActionableErrorAnalyticsV2Impl> {
    override fun get(): ActionableErrorAnalyticsV2Impl = newInstance()

    companion object {
        private val instance = ActionableErrorAnalyticsV2Impl_Factory()

        @JvmStatic
        fun create(): ActionableErrorAnalyticsV2Impl_Factory = instance

        @JvmStatic
        fun newInstance(): ActionableErrorAnalyticsV2Impl = ActionableErrorAnalyticsV2Impl()
    }
}
