/*
 * Wraps provideFragmentManager as a Factory. Each get call pulls the current FragmentActivity from
 * its provider and returns that activity's support fragment manager, with nothing cached.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.internal.Factory
import javax.inject.Provider

class LpsBorrowingAgreementsModule_Companion_ProvideFragmentManagerFactory(
    private val `provider`: Provider<FragmentActivity>,
) : Factory<FragmentManager> {

  override fun get(): FragmentManager {
    val activity = provider.get()
    return LpsBorrowingAgreementsModule.provideFragmentManager(activity)
  }

  companion object
}
