/*
 * Creates LendingCardComponent in two steps: a no-argument construction through newInstance, then
 * member injection of the error navigator declared on AbstractSDUIComponent.
 */
package co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class LendingCardComponent_Factory(
    private val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<LendingCardComponent> {
  public override fun `get`(): LendingCardComponent {
    val instance = LendingCardComponent_Factory.newInstance()
    // The navigator is fetched from the provider on every get() and set only after construction,
    // so it is not available while the constructor runs.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance,
        actionableErrorNavigatorProvider.get())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(errorNavigator: Provider<ActionableErrorNavigator>):
        LendingCardComponent_Factory = LendingCardComponent_Factory(errorNavigator)

    @JvmStatic
    public fun newInstance(): LendingCardComponent = LendingCardComponent()
  }
}
