/*
 * Holds the activity bound into the subcomponent. On each get it returns that activity's support
 * FragmentManager through the module function.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class LpsDisbursementCardModule_Companion_ProvideFragmentManagerFactory(
  activity: InstanceFactory<FragmentActivity>,
) : Factory<FragmentManager> {
  private val activityProvider: Provider<FragmentActivity> = activity

  override fun get(): FragmentManager =
      LpsDisbursementCardModule.provideFragmentManager(activityProvider.get())

  public companion object
}
