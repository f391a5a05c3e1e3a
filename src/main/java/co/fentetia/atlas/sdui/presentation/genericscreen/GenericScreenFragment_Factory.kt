/*
 * Builds GenericScreenFragment instances from three providers, and pulls each dependency only when
 * get runs. The create method wraps the providers in a factory, while newInstance calls the
 * fragment constructor directly with values that are already built.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class GenericScreenFragment_Factory(
  private val componentFactory: Provider<ComponentFactory>,
  private val errorNavigator: Provider<ActionableErrorNavigator>,
  private val viewModelProviderFactory: Provider<ViewModelProvider.Factory>,
) : Factory<GenericScreenFragment> {
  /**
   * Every call reads each provider again and builds a new fragment, so this factory caches
   * nothing.
   */
  public override fun `get`(): GenericScreenFragment = newInstance(componentFactory.get(),
      errorNavigator.get(), viewModelProviderFactory.get())

  public companion object {
    // The first argument is typed as ComponentFactory_Factory but is stored as the Provider of
    // ComponentFactory, so that type must supply ComponentFactory instances.
    @JvmStatic
    public fun create(
      componentFactory: ComponentFactory_Factory,
      errorNavigator: Provider<ActionableErrorNavigator>,
      viewModelProviderFactory: Provider<ViewModelProvider.Factory>,
    ): GenericScreenFragment_Factory = GenericScreenFragment_Factory(componentFactory,
        errorNavigator, viewModelProviderFactory)

    // Skips the providers entirely, and get delegates here once it has resolved its values.
    @JvmStatic
    public fun newInstance(
      componentFactory: ComponentFactory,
      errorNavigator: ActionableErrorNavigator,
      viewModelProviderFactory: ViewModelProvider.Factory,
    ): GenericScreenFragment = GenericScreenFragment(componentFactory, errorNavigator,
        viewModelProviderFactory)
  }
}
