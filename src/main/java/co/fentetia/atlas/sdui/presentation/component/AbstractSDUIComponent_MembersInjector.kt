/*
 * Writes an ActionableErrorNavigator straight into a component's lateinit errorNavigator field;
 * this must happen before the component handles a ShowError effect, which reads that field.
 */
package co.fentetia.atlas.sdui.presentation.component

import co.fentetia.atlas.sdui.presentation.ComponentViewModel
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.MembersInjector

abstract class AbstractSDUIComponent_MembersInjector<VM : ComponentViewModel> : MembersInjector<AbstractSDUIComponent<VM>> {
  companion object {
    fun injectErrorNavigator(
      instance: SDUIComponent<*>,
      errorNavigator: ActionableErrorNavigator,
    ) {
      instance.errorNavigator = errorNavigator
    }
  }
}
