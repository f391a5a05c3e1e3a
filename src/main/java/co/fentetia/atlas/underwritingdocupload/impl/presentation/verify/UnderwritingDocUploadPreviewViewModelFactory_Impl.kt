/*
 * Builds the preview view model from a SavedStateHandle by delegating to
 * UnderwritingDocUploadPreviewViewModelImpl_Factory, and returns it typed as plain ViewModel.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

/**
 * Implementation of [ViewModelAssistedFactoryWithSavedStateHandle] that creates
 * [UnderwritingDocUploadPreviewViewModelImpl].
 */
public class UnderwritingDocUploadPreviewViewModelFactory_Impl :
    ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {
  /**
   * The handle must carry the DocumentUploadPreview route arguments, because the view model reads
   * its uri from them during construction.
   */
  override fun create(savedStateHandle: SavedStateHandle): ViewModel {
    val _result =
        UnderwritingDocUploadPreviewViewModelImpl_Factory.newInstance(savedStateHandle)
    return _result
  }

  public companion object
}
