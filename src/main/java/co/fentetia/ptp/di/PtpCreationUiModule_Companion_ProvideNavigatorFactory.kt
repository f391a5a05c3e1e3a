/*
 * Builds an actionable-error navigator from the screen's FragmentManager and LifecycleOwner. Its
 * get() reads both values from their instance providers, takes the navigator factory directly from
 * its instance holder, casts that factory to Factory_Impl, and delegates creation to it, returning
 * the result untyped.
 */
package co.fentetia.ptp.di

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl

import ns.Factory
import ns.InstanceFactory
import ns.Provider2

class PtpCreationUiModule_Companion_ProvideNavigatorFactory(
    fragmentActivityProvider: InstanceFactory, lifecycleOwnerProvider: InstanceFactory,
    val navigatorFactoryProvider: InstanceFactory,
) : Factory {
    val fragmentActivityProvider: Provider2 = fragmentActivityProvider
    val lifecycleOwnerProvider: Provider2 = lifecycleOwnerProvider

    override fun get(): Any {
        val fragmentActivity: FragmentManager = fragmentActivityProvider.get() as FragmentManager
        val lifecycleOwner: LifecycleOwner = lifecycleOwnerProvider.get() as LifecycleOwner
        val navigatorFactory: ActionableErrorNavigatorFactory =
            (navigatorFactoryProvider.instance) as ActionableErrorNavigatorFactory
        // The cast throws ClassCastException when the bound ActionableErrorNavigatorFactory is not
        // a Factory_Impl.
        return (navigatorFactory as Factory_Impl).create(fragmentActivity, lifecycleOwner)
    }

    companion object
}
