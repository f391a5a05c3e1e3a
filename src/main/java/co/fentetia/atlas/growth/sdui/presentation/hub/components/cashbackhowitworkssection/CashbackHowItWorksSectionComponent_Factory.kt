/*
 * Builds CashbackHowItWorksSectionComponent by hand. get() calls the empty constructor, then sets
 * the inherited error navigator through the base class's members injector before returning the
 * instance. The navigator is read from its provider on each get(), so every component takes
 * whatever that provider yields at that moment.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

public class CashbackHowItWorksSectionComponent_Factory(
  private val errorNavigator: i_2<ActionableErrorNavigator>,
) : d_2<CashbackHowItWorksSectionComponent> {
  override fun `get`(): CashbackHowItWorksSectionComponent {
    val instance = CashbackHowItWorksSectionComponent()
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigator.get())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(errorNavigator: i_2<ActionableErrorNavigator>): CashbackHowItWorksSectionComponent_Factory =
        CashbackHowItWorksSectionComponent_Factory(errorNavigator)
  }
}
