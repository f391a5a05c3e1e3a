/*
 * Creates InvisibleComponent instances and then sets their error navigator through
 * AbstractSDUIComponent_MembersInjector, since the constructor takes no arguments.
 */
package co.fentetia.atlas.sdui.presentation.error

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

public class InvisibleComponent_Factory(
  @JvmField
  public val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<InvisibleComponent> {
  override fun get(): InvisibleComponent {
    // The component is built empty first; get returns it only after the navigator from the
    // provider has been injected.
    val instance = newInstance()
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance,
        errorNavigatorProvider.get())
    return instance
  }

  public companion object {
    /**
     * create only wraps the navigator provider; no component exists until get is called.
     */
    @JvmStatic
    public fun create(errorNavigatorProvider: i_2<ActionableErrorNavigator>):
        InvisibleComponent_Factory = InvisibleComponent_Factory(errorNavigatorProvider)

    /**
     * newInstance alone performs no member injection.
     */
    @JvmStatic
    public fun newInstance(): InvisibleComponent = InvisibleComponent()
  }
}
