/*
 * Builds the card component in two steps. First it does constructor injection with the recoveries
 * navigator, then member injection of the error navigator declared on the base component class.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory
import inject.Factory
import inject.Provider2

public class RepaymentStreaksCardComponent_Factory(
  private val recoveriesOptionsNavigatorProvider: Provider2<out RecoveriesOptionsNavigator>,
  private val errorNavigatorProvider: Provider2<ActionableErrorNavigator>,
) : Factory<RepaymentStreaksCardComponent> {
  public override fun `get`(): RepaymentStreaksCardComponent {
    // The instance has to exist before members can be injected into it, so construction comes
    // first.
    val instance = RepaymentStreaksCardComponent(recoveriesOptionsNavigatorProvider.get())
    // Sets the base class's error navigator, which the constructor does not take.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.get())
    return instance
  }

  public companion object {
    /**
     * Takes the concrete navigator factory and passes it in as the navigator provider.
     */
    @JvmStatic
    public fun create(recoveriesOptionsNavigator: RecoveriesOptionsNavigatorImpl_Factory,
        errorNavigator: Provider2<ActionableErrorNavigator>):
        RepaymentStreaksCardComponent_Factory =
        RepaymentStreaksCardComponent_Factory(recoveriesOptionsNavigator,
            errorNavigator)
  }
}
