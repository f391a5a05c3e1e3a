/*
 * Dagger factory for the ActionableErrorNavigator binding. Each get() resolves the fragment
 * manager, lifecycle owner and navigator factory from their providers and passes them to
 * provideNavigator. Every call therefore yields whatever createNavigator returns for those values.
 */
package co.fentetia.atlas.lps.cards.expired

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import inject.Factory
import inject.InstanceFactory
import inject.Provider2

class LpsExpiredCardModule_Companion_ProvideNavigatorFactory(
    private val fragmentManagerProvider: Provider2<*>,
    private val lifecycleOwnerProvider: InstanceFactory<*>,
    private val navigatorFactoryProvider: Provider2<*>,
) : Factory<ActionableErrorNavigator> {

    override fun `get`(): ActionableErrorNavigator {
        // The providers are star-projected, so each result is cast; a provider yielding another
        // type throws ClassCastException here. Arguments follow this companion's parameter order,
        // not the module's.
        return provideNavigator(
            fragmentManagerProvider.get() as FragmentManager,
            lifecycleOwnerProvider.get() as LifecycleOwner,
            navigatorFactoryProvider.get() as ActionableErrorNavigatorFactory,
        )
    }

    companion object {
        fun provideNavigator(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            factory: ActionableErrorNavigatorFactory,
        ): ActionableErrorNavigator {
            return factory.createNavigator(fragmentManager, lifecycleOwner)
        }
    }
}
