/*
 * Builds a DocumentConsentReviewViewModelImpl for a given SavedStateHandle. Each create call
 * invokes get() on every provider held by factory, passes the handle straight through, and makes
 * the mapper directly instead of taking it from a provider.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation

import androidx.lifecycle.SavedStateHandle
import co.fentetia.atlas.lps.presentation.consentreview.presentation.mapper.DocumentConsentReviewUiModelMapperImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

class DocumentConsentReviewViewModelFactory_Impl(
  private val factory: DocumentConsentReviewViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle<DocumentConsentReviewViewModelImpl> {
  override fun create(handle: SavedStateHandle) =
    DocumentConsentReviewViewModelImpl(
      flow = factory.lpsCashoutFlowProvider.get(),
      consentDrawAndGetDrawConsentInfoUseCase = factory.consentDrawAndGetDrawConsentInfoUseCaseProvider.get(),
      getDocumentContentUseCase = factory.getDocumentContentUseCaseProvider.get(),
      getUserConsentsUseCase = factory.getUserConsentsUseCaseProvider.get(),
      updateUserConsentUseCase = factory.updateUserConsentUseCaseProvider.get(),
      mapper = DocumentConsentReviewUiModelMapperImpl(),
      analytics = factory.analyticsProvider.get(),
      handle = handle,
    )

  companion object
}
