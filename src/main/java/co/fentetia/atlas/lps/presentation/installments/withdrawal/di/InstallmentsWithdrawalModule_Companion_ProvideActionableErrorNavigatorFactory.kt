/*
 * Builds an ActionableErrorNavigator on each get call, following the same steps as the module's
 * provider. It reads the activity, the lifecycle owner and the navigator factory from their
 * providers. It then passes the activity's support fragment manager and the lifecycle owner to
 * createNavigator. Nothing is cached between calls.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory

import ns.d_2
import ns.e_2
import ns.i_2

class InstallmentsWithdrawalModule_Companion_ProvideActionableErrorNavigatorFactory(
    activityProvider: e_2<FragmentActivity>,
    lifecycleOwnerProvider: e_2<LifecycleOwner>,
    factoryProvider: i_2<ActionableErrorNavigatorFactory>,
) : d_2<ActionableErrorNavigator> {
    private val activityProvider: i_2<FragmentActivity> = activityProvider
    private val lifecycleOwnerProvider: i_2<LifecycleOwner> = lifecycleOwnerProvider
    private val factoryProvider: i_2<ActionableErrorNavigatorFactory> = factoryProvider

    /**
     * The fragment manager is taken from the activity read in this same call, so the manager and
     * the activity always come from one read.
     */
    override fun get(): ActionableErrorNavigator {
        val activity = activityProvider.get()
        val lifecycleOwner = lifecycleOwnerProvider.get()
        val factory = factoryProvider.get()
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager

        return factory.createNavigator(supportFragmentManager, lifecycleOwner)
    }

    companion object
}
