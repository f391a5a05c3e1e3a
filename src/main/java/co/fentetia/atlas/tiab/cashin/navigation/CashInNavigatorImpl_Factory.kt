/*
 * Builds CashInNavigatorImpl objects, resolving the FragmentManager on each get call and handing
 * over the NavController source without resolving it.
 */
package co.fentetia.atlas.tiab.cashin.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import javax.inject.Provider

import ns.d_2
import ns.e_2
import ns.i_2

public class CashInNavigatorImpl_Factory(
  fragmentManager: e_2<FragmentManager>,
  private val navControllerProvider: i_2<NavController>,
) : d_2<CashInNavigatorImpl> {
  /**
   * Storing the e_2 argument in an i_2 field compiles only because the e_2 type fits i_2.
   */
  private val fragmentManager: i_2<FragmentManager> = fragmentManager

  /**
   * Passing the provider itself, and not its get result, lets the navigator fetch the controller
   * lazily on each navigation.
   */
  public override fun `get`(): CashInNavigatorImpl = newInstance(fragmentManager.get(),
      navControllerProvider)

  public companion object {
    public fun newInstance(fragmentManager: FragmentManager, navControllerProvider: Provider<NavController>):
        CashInNavigatorImpl = CashInNavigatorImpl(fragmentManager, navControllerProvider)
  }
}
