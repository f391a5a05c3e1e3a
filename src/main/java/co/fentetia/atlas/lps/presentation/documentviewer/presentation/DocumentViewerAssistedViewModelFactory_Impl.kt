/*
 * Builds DocumentViewerViewModelImpl instances on request. Each create call pulls a PDF file use
 * case from the stored factory's provider and pairs it with a new DocumentViewerUiStateMapperImpl
 * and the caller's SavedStateHandle.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.mapper.DocumentViewerUiStateMapperImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

internal class DocumentViewerAssistedViewModelFactory_Impl : ViewModelAssistedFactoryWithSavedStateHandle<DocumentViewerViewModel> {
  public val factoryProvider: DocumentViewerViewModelImpl_Factory

  public constructor(factoryProvider: DocumentViewerViewModelImpl_Factory) {
    this.factoryProvider = factoryProvider
  }

  /**
   * The use case is fetched with get() inside create, not in the constructor, so it is obtained
   * when each view model is made.
   */
  override fun create(savedStateHandle: SavedStateHandle): DocumentViewerViewModel =
      DocumentViewerViewModelImpl(
          factoryProvider.pdfFileUseCaseFactory.get(),
          DocumentViewerUiStateMapperImpl(),
          savedStateHandle,
      )

  public companion object
}
