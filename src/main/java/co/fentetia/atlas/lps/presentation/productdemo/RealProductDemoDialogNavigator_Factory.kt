/*
 * Builds the navigator, reading the fragment manager from its provider on every get call.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import androidx.fragment.app.FragmentManager
import ns.Factory
import ns.InstanceFactory
import ns.Provider

class RealProductDemoDialogNavigator_Factory(
  fragmentManagerProvider: InstanceFactory<FragmentManager>,
) : Factory<RealProductDemoDialogNavigator> {
  /**
   * Stored under the Provider type so that get returns the supplied instance.
   */
  private val fragmentManagerProvider: Provider<FragmentManager> = fragmentManagerProvider

  public override fun `get`(): RealProductDemoDialogNavigator =
      RealProductDemoDialogNavigator(fragmentManagerProvider.`get`())

  public companion object
}
