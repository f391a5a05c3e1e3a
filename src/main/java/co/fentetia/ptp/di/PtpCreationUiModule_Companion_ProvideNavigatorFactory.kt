package co.fentetia.ptp.di

import androidx.fragment.app.o1_2
import androidx.lifecycle.c0_2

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

    /**
     * Each get() reads all three providers and creates a new navigator.
     */
    override fun get(): Any {
        val fragmentActivity: o1_2 = fragmentActivityProvider.get() as o1_2
        val lifecycleOwner: c0_2 = lifecycleOwnerProvider.get() as c0_2
        val navigatorFactory: ActionableErrorNavigatorFactory =
            (navigatorFactoryProvider.instance) as ActionableErrorNavigatorFactory
        // Assumes the bound factory is Factory_Impl; any other implementation throws
        // ClassCastException.
        return (navigatorFactory as Factory_Impl).create(fragmentActivity, lifecycleOwner)
    }

    companion object
}
