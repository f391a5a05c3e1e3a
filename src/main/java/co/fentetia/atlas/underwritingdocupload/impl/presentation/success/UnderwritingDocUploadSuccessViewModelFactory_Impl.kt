/*
 * Builds the success screen's view model from a saved-state handle. It wires in a new
 * document-type mapper and the instance returned by the analytics factory's get. The handle is
 * passed through unchanged so the view model can decode its navigation route arguments from it.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.underwritingdocupload.impl.presentation.success.analytics.UnderwritingDocUploadSuccessAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiModelMapperImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

class UnderwritingDocUploadSuccessViewModelFactory_Impl : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {
    override fun create(handle: SavedStateHandle): ViewModel {
        return co.fentetia.atlas.underwritingdocupload.impl.presentation.success.UnderwritingDocUploadSuccessViewModelImpl(
            DocTypeUiModelMapperImpl(),
      UnderwritingDocUploadSuccessAmplitudeAnalyticsImpl_Factory.get(),
            handle
        )
    }
    companion object
}
