/*
 * Supplies WaiverCardComponent instances to Dagger. Each get() call constructs a bare component
 * through newInstance and then sets its error navigator from the provider before returning it.
 * create only stores the provider, so no navigator is fetched until the first get() call.
 */
package co.fentetia.atlas.home.sdui.components.waiver

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class WaiverCardComponent_Factory(
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<WaiverCardComponent> {
  override fun `get`(): WaiverCardComponent {
    val instance = newInstance()
    // The navigator is fetched fresh for every instance rather than once in the constructor.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.get())
    return instance
  }

  public companion object {
    public fun create(errorNavigator: Provider<ActionableErrorNavigator>): WaiverCardComponent_Factory =
        WaiverCardComponent_Factory(errorNavigator)

    public fun newInstance(): WaiverCardComponent = WaiverCardComponent()
  }
}
