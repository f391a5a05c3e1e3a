/*
 * Produces a navigator on each get call by reading a FragmentManager and a LifecycleOwner from
 * their sources and passing both to ActionableErrorNavigatorFactory.createNavigator. The static
 * create method builds this factory from the same three sources.
 */
package co.fentetia.common.errorhandling.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import ns.d_2
import ns.i_2

public class ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
  private val fragmentManager: i_2<FragmentManager>,
  private val lifecycleOwner: i_2<LifecycleOwner>,
  private val factory: i_2<ActionableErrorNavigatorFactory>,
) : d_2<Any> {
  /**
   * The declared return type is Any, so the navigator's concrete type is not checked here and
   * callers must cast it.
   */
  public override fun `get`(): Any {
    val manager = fragmentManager.get()
    val owner = lifecycleOwner.get()
    return factory.get().createNavigator(manager, owner)
  }

  public companion object {
    @JvmStatic
    public fun create(
      fragmentManager: i_2<FragmentManager>,
      lifecycleOwner: i_2<LifecycleOwner>,
      factory: i_2<ActionableErrorNavigatorFactory>,
    ): ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory =
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(fragmentManager,
        lifecycleOwner, factory)
  }
}
