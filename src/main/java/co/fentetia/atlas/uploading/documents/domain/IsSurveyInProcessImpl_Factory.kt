/*
 * Dagger factory for IsSurveyInProcessImpl. The work-state use case comes from a provider on each
 * `get()`. The document-name extractor is always constructed directly as
 * ExtractDSSDocumentNameOrNullUseCaseImpl and never injected.
 */
package co.fentetia.atlas.uploading.documents.domain

import co.fentetia.atlas.lps.core.domain.usecase.ExtractDSSDocumentNameOrNullUseCaseImpl
import co.fentetia.atlas.workmanager.domain.CheckWorkInProgressStateUseCase
import co.fentetia.atlas.workmanager.domain.CheckWorkInProgressStateWithGivenNameUseCaseImpl_Factory
import dagger.internal.Factory

class IsSurveyInProcessImpl_Factory(
  private val checkWorkInProgressStateUseCaseProvider: CheckWorkInProgressStateWithGivenNameUseCaseImpl_Factory,
) : Factory<IsSurveyInProcessImpl> {
  override fun get(): IsSurveyInProcessImpl = newInstance(checkWorkInProgressStateUseCaseProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(
      checkWorkInProgressStateUseCase: CheckWorkInProgressStateUseCase,
    ): IsSurveyInProcessImpl =
      IsSurveyInProcessImpl(checkWorkInProgressStateUseCase, ExtractDSSDocumentNameOrNullUseCaseImpl())
  }
}
