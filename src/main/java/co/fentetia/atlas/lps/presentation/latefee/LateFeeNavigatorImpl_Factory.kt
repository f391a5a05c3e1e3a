/*
 * Creates a LateFeeNavigatorImpl on each get(), reading the FragmentManager from the given
 * InstanceFactory, which is stored typed as a Provider.
 */
package co.fentetia.atlas.lps.presentation.latefee

import androidx.fragment.app.FragmentManager
import ns.Factory
import ns.InstanceFactory
import ns.Provider

public class LateFeeNavigatorImpl_Factory(
  fragmentManagerProvider: InstanceFactory<FragmentManager>,
) : Factory<LateFeeNavigatorImpl> {
  public val fragmentManagerProvider: Provider<FragmentManager> = fragmentManagerProvider

  override fun get(): LateFeeNavigatorImpl = LateFeeNavigatorImpl(fragmentManagerProvider.get())

  public companion object
}
