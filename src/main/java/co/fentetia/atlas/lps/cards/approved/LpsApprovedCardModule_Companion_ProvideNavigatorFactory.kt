/*
 * Builds the error navigator anew on each get call. It pulls a FragmentManager, a LifecycleOwner
 * and the navigator factory from three held providers, then asks the factory to create a navigator
 * bound to the first two.
 */
package co.fentetia.atlas.lps.cards.approved

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl

import ns.d_2
import ns.e_2
import ns.i_2

class LpsApprovedCardModule_Companion_ProvideNavigatorFactory(fragmentManagerProvider: i_2<*>, lifecycleOwnerProvider: e_2<*>, factoryProvider: i_2<*>) : d_2<Any> {
    val fragmentManagerProvider: i_2<*> = fragmentManagerProvider
    val lifecycleOwnerProvider: i_2<*> = lifecycleOwnerProvider
    val factoryProvider: i_2<*> = factoryProvider

    override fun get(): Any {
        val fragmentManager = fragmentManagerProvider.get() as FragmentManager
        val lifecycleOwner = lifecycleOwnerProvider.get() as LifecycleOwner
        val navigatorFactory = factoryProvider.get() as ActionableErrorNavigatorFactory
        // The factory must be a Factory_Impl, or this cast throws ClassCastException; the
        // navigator is returned typed only as Any.
        return (navigatorFactory as Factory_Impl).createNavigator(fragmentManager, lifecycleOwner) as Any
    }

    companion object
}
