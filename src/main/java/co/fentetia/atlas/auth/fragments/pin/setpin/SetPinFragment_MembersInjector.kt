/*
 * Assigns the fragment's two @Inject fields, factory and uiConfig, through static helpers; each
 * one just writes the given value onto the instance.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.fragments.pin.setpin.presentation.config.SetPinUiConfig
import ms.b_2

abstract class SetPinFragment_MembersInjector : b_2<SetPinFragment> {
  companion object {
    fun injectViewModelFactory(instance: SetPinFragment, factory: ViewModelProvider.Factory)
        {
      instance.factory = factory
    }

    fun injectUiConfig(instance: SetPinFragment, uiConfig: SetPinUiConfig) {
      instance.uiConfig = uiConfig
    }
  }
}
