/*
 * Creates fragments from provider bindings. instantiate loads the requested class and returns a
 * fresh instance from the first binding whose class matches; otherwise it falls back to
 * FragmentFactory's default construction.
 */
package co.fentetia.utilities.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import javax.inject.Provider

class CombinedFragmentFactory(vararg bindings: FragmentBinding<*>) : FragmentFactory() {

  val bindings = bindings

  data class FragmentBinding<T : Fragment>(
    val fragmentClass: Class<*>,
    val fragmentProvider: Provider<T>
  )

  override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
    val cls = loadFragmentClass(classLoader, className)
    /**
     * The match uses class equality, so a subclass of a bound class is not matched, and with
     * duplicate bindings the earliest one wins.
     */
    val fragment = bindings.firstOrNull { it.fragmentClass == cls }?.fragmentProvider?.get()
    if (fragment != null) {
      return fragment
    }
    return super.instantiate(classLoader, className)
  }
}
