package q0

import android.app.Activity
import androidx.fragment.app.Fragment
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl

/**
 * The factory call that the components share, under the names through which each component calls
 * it: each builds a screen's error navigator factory.
 */
object FactoryHelper {

    // A screen's error navigator factory: its navigators log out through the screen's activity.
    @JvmStatic fun createHostProvider(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createActivityFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun activityNavigatorFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun activityBindingProvider(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createActivityWithResultNavigatorFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createNavigationHostFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createNavigationControllerFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun navControllerFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createFragmentScopedFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createFragmentDependencyFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createErrorNavigationDependencyFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)

    /** The host provider gives the screen's activity, or a fragment whose activity is taken. */
    private fun errorNavigatorFactory(host: ns.i_2<*>): ns.e_2<ActionableErrorNavigatorFactory> {
        val logoutPerformer = ns.l_2.b(
            ns.i_2<LogoutPerformer> {
                when (val value = host.get()) {
                    is Fragment -> LogoutPerformerImpl(value.requireActivity())
                    else -> LogoutPerformerImpl(value as Activity)
                }
            },
        )
        return Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformer))
    }
}
