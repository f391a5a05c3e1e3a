/*
 * Builds an ActionableErrorNavigatorImpl from a screen's fragment manager and lifecycle owner,
 * plus a LogoutPerformer fetched from the held provider on each createNavigator call.
 */
package co.fentetia.common.errorhandling.presentation.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ns.e_2

public class Factory_Impl(private val delegateFactory: ActionableErrorNavigatorImpl_Factory) :
    ActionableErrorNavigatorFactory {
  /**
   * Each call makes a new navigator, whose init sets a result listener on the given manager.
   */
  public override fun createNavigator(fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner): ActionableErrorNavigatorImpl = ActionableErrorNavigatorImpl(
      fragmentManager,
      lifecycleOwner,
      delegateFactory.logoutPerformerProvider.get()
  )

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: ActionableErrorNavigatorImpl_Factory):
        e_2<ActionableErrorNavigatorFactory> = e_2.a(Factory_Impl(delegateFactory))
  }
}
