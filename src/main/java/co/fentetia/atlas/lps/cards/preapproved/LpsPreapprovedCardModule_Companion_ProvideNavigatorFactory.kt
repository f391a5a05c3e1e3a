/*
 * Builds an error navigator on demand: get reads the fragment manager, lifecycle owner and
 * navigator factory from its three fields, passes the first two to the factory's createNavigator
 * and returns the result typed as Any.
 */
package co.fentetia.atlas.lps.cards.preapproved

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import ns.d_2
import ns.e_2
import ns.i_2

class LpsPreapprovedCardModule_Companion_ProvideNavigatorFactory(
    val fragmentManager: i_2<FragmentManager>,
    fragment: e_2<LifecycleOwner>,
    val navigatorFactory: i_2<ActionableErrorNavigatorFactory>,
) : d_2<Any> {
    val fragment: i_2<LifecycleOwner> = fragment

    override fun get(): Any {
        val manager = fragmentManager.get()
        val owner = fragment.get()
        val factory = navigatorFactory.get()
        // The factory must be a Factory_Impl at runtime; any other ActionableErrorNavigatorFactory
        // makes this cast throw ClassCastException, after the manager and owner have already been
        // fetched.
        return (factory as Factory_Impl).createNavigator(manager, owner)
    }

    companion object
}
