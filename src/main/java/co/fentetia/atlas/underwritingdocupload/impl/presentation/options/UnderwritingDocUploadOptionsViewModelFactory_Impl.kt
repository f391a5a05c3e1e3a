/*
 * Builds the document upload options view model from a SavedStateHandle. The upload use case and
 * the navigator come from the held factory, the analytics comes from a static factory, and the
 * format use case and mapper are created new each time.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.underwritingdocupload.impl.domain.GetSupportedDocumentFormatsUseCaseImpl
import co.fentetia.atlas.underwritingdocupload.impl.presentation.options.analytics.UnderwritingDocUploadOptionsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiModelMapperImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

class UnderwritingDocUploadOptionsViewModelFactory_Impl(
    private val viewModelImplFactory: UnderwritingDocUploadOptionsViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {

    /**
     * Each call builds a new view model and calls get() again on both held fields and on the
     * analytics factory, so nothing is cached here between creations.
     */
    override fun create(savedStateHandle: SavedStateHandle): ViewModel =
        UnderwritingDocUploadOptionsViewModelImpl(
            viewModelImplFactory.uploadDocumentUseCase.get(),
            GetSupportedDocumentFormatsUseCaseImpl(),
            viewModelImplFactory.navigator.get(),
            UnderwritingDocUploadOptionsAmplitudeAnalyticsImpl_Factory.get(),
            DocTypeUiModelMapperImpl(),
            savedStateHandle,
        )

    companion object
}
