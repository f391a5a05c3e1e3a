/*
 * Creates the home tab's child fragments. Any class assignable to HomeTabContentFragment comes
 * from the injected provider, and every other class name goes unchanged to the fallback factory.
 */
package co.fentetia.atlas.home.hometab.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

internal class HomeTabChildFragmentFactory(
    private val homeTabContentFragmentProvider: Provider<HomeTabContentFragment>,
    private val fallbackFactory: FragmentFactory
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        return when {
            // isAssignableFrom means a subclass name also receives whatever the provider returns.
            HomeTabContentFragment::class.java.isAssignableFrom(fragmentClass) -> homeTabContentFragmentProvider.get()
            else -> fallbackFactory.instantiate(classLoader, className)
        }
    }
}
