/*
 * Creates GenericScreenViewModelImpl, taking the use case from its provider each time get runs.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen

import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class GenericScreenViewModelImpl_Factory(
  private val getScreenDataUseCase: Provider<out GetGenericScreenDataUseCase>,
) : Factory<GenericScreenViewModelImpl> {
  override public fun `get`(): GenericScreenViewModelImpl =
      newInstance(getScreenDataUseCase.get())

  companion object {
    // Takes GetGenericScreenDataUseCaseImpl_Factory as the provider, so that type must supply a
    // GetGenericScreenDataUseCase.
    @JvmStatic
    fun create(getScreenDataUseCase: GetGenericScreenDataUseCaseImpl_Factory):
        GenericScreenViewModelImpl_Factory = GenericScreenViewModelImpl_Factory(getScreenDataUseCase)

    // Builds the view model directly from a use case that is already constructed.
    @JvmStatic
    fun newInstance(getScreenDataUseCase: GetGenericScreenDataUseCase): GenericScreenViewModelImpl =
        GenericScreenViewModelImpl(getScreenDataUseCase)
  }
}
