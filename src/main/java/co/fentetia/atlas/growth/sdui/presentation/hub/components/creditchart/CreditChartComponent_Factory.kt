/*
 * Builds CreditChartComponent instances and fills in the error navigator through
 * AbstractSDUIComponent_MembersInjector.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import inject.Factory
import inject.Provider

class CreditChartComponent_Factory constructor(
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>
) : Factory<CreditChartComponent> {
  override fun get(): CreditChartComponent {
    val result = newInstance()
    // The navigator is set after construction because the constructor takes no arguments; a caller
    // using newInstance alone gets a component whose navigator has not been injected.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(result, errorNavigatorProvider.get())
    return result
  }

  companion object {
    @JvmStatic
    fun create(errorNavigator: Provider<ActionableErrorNavigator>):
        CreditChartComponent_Factory = CreditChartComponent_Factory(errorNavigator)

    @JvmStatic
    fun newInstance(): CreditChartComponent = CreditChartComponent()
  }
}
