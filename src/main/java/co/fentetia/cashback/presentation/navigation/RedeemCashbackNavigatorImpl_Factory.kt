/*
 * Builds RedeemCashbackNavigatorImpl instances from two providers. Each get() call asks both
 * providers again and constructs a new navigator, so nothing is cached here.
 */
package co.fentetia.cashback.presentation.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import inject.Factory
import inject.InstanceFactory
import inject.Provider2

class RedeemCashbackNavigatorImpl_Factory(
    val fragmentProvider: Provider2<FragmentManager>,
    val lifecycleOwnerProvider: Provider2<LifecycleOwner>,
) : Factory<RedeemCashbackNavigatorImpl> {

    override fun get(): RedeemCashbackNavigatorImpl {
        val fragment: FragmentManager = fragmentProvider.get()
        val lifecycleOwner: LifecycleOwner = lifecycleOwnerProvider.get()
        return RedeemCashbackNavigatorImpl(fragment, lifecycleOwner)
    }

    companion object {
        /**
         * Takes the lifecycle owner first and the FragmentManager second, then passes them to the
         * constructor in the reverse order.
         */
        @JvmStatic
        fun create(
            lifecycleOwner: InstanceFactory<LifecycleOwner>,
            fragmentManager: Provider2<FragmentManager>,
        ): RedeemCashbackNavigatorImpl_Factory =
            RedeemCashbackNavigatorImpl_Factory(fragmentManager, lifecycleOwner)
    }
}
