/*
 * Wraps the module's FragmentManager provider as a Factory. Each get call resolves the
 * FragmentActivity provider afresh and delegates to the module companion function. The static
 * helper allows the same delegation without a provider.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ns.Factory
import ns.Provider

public class LpsLineSummaryModule_Companion_ProvideFragmentManagerFactory(
  private val activity: Provider<FragmentActivity>,
) : Factory<FragmentManager> {
  override fun `get`(): FragmentManager = provideFragmentManager(activity.get())

  public companion object {
    @JvmStatic
    public fun provideFragmentManager(activity: FragmentActivity): FragmentManager =
        LpsLineSummaryModule.provideFragmentManager(activity)
  }
}
