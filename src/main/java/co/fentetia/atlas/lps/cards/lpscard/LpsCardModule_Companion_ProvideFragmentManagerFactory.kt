/*
 * Resolves the activity from its provider on each get call and returns its support fragment
 * manager through the module; an object that is not a FragmentActivity fails the cast.
 */
package co.fentetia.atlas.lps.cards.lpscard

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ns.d_2
import ns.e_2

class LpsCardModule_Companion_ProvideFragmentManagerFactory(
  private val activity: e_2<Any>
) : d_2<FragmentManager> {
  override fun `get`(): FragmentManager =
      LpsCardModule.Companion.provideFragmentManager(activity.get() as FragmentActivity)

  companion object
}
