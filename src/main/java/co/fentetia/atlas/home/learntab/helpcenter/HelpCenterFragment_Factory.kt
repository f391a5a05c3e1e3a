/*
 * Makes a new HelpCenterFragment on each get() call, using the assisted view model factory taken
 * from an untyped provider. newInstance only wraps that provider.
 */
package co.fentetia.atlas.home.learntab.helpcenter

import ss.d_2
import ss.e_2

class HelpCenterFragment_Factory(
  private val factoryProvider: e_2<*>
) : d_2<HelpCenterFragment> {

    override fun get(): HelpCenterFragment {
        // The provider is untyped, so this throws ClassCastException if it holds anything but a
        // HelpCenterViewModelFactory.
        val assistedFactory = factoryProvider.get() as HelpCenterViewModelFactory
        return HelpCenterFragment(factory = assistedFactory)
    }

    companion object {
        @JvmStatic
        fun newInstance(factoryProvider: e_2<*>): HelpCenterFragment_Factory {
            return HelpCenterFragment_Factory(factoryProvider)
        }
    }
}
