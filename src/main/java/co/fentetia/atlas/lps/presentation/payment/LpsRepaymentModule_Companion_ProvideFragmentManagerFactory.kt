/*
 * Builds a FragmentManager on every get() by asking the provider for the activity and passing it
 * to the module's companion method, so each call reads the activity's current manager.
 */
package co.fentetia.atlas.lps.presentation.payment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ns.d_2
import ns.e_2

class LpsRepaymentModule_Companion_ProvideFragmentManagerFactory(
    private val provider: e_2<FragmentActivity>,
) : d_2<FragmentManager> {
    override fun get(): FragmentManager {
        return LpsRepaymentModule.provideFragmentManager(this.provider.get() as FragmentActivity)
    }
}
