/*
 * Adapts the generated view-model factory to the assisted-factory interface. It builds each view
 * model with a fresh manager from the provider plus the saved-state handle for that instance.
 */
package co.fentetia.atlas.auth.resetpin.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import ns.e_2

class ResetPinErrorViewModelFactory_Impl(
  private val factory: ResetPinErrorViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {
  override fun create(handle: SavedStateHandle): ViewModel =
      ResetPinErrorViewModelImpl(factory.authStatesManager.get(), handle)

  companion object {
    fun create(factory: ResetPinErrorViewModelImpl_Factory) =
        e_2.a(ResetPinErrorViewModelFactory_Impl(factory))
  }
}
