/*
 * Builds the view model by hand. The two use cases and the document name wrapper come from the
 * factories passed in, the analytics comes from a shared singleton factory, and the mapper is
 * created fresh on each call.
 */
package co.fentetia.atlas.uploading.documents.presentation

import co.fentetia.atlas.networkmanager.domain.IsInternetConnectionActiveUseCase
import co.fentetia.atlas.networkmanager.domain.IsInternetConnectionActiveUseCaseImpl_Factory
import co.fentetia.atlas.uploading.documents.analytics.LoadingDocumentsAmplitudeAnalytics
import co.fentetia.atlas.uploading.documents.analytics.LoadingDocumentsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.workmanager.domain.SubscribeToWorkInProgressStateUseCase
import co.fentetia.atlas.workmanager.domain.SubscribeToWorkInProgressStateUseCaseImpl_Factory
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class UploadingDocumentsViewModelImpl_Factory(
  private val subscribeToWorkInProgressStateUseCaseFactory: SubscribeToWorkInProgressStateUseCaseImpl_Factory,
  private val isInternetConnectionActiveUseCaseFactory: IsInternetConnectionActiveUseCaseImpl_Factory,
  private val wrapperFactory: InstanceFactory<UploadingDocumentsViewModel.DocumentNameWrapper>,
) : Factory<UploadingDocumentsViewModelImpl> {
  /**
   * Each call makes a new view model with its own mapper. The casts present each factory's result
   * as the interface type the constructor takes, so a factory returning another type would fail at
   * runtime with ClassCastException.
   */
  override fun get(): UploadingDocumentsViewModelImpl {
    return UploadingDocumentsViewModelImpl(
      subscribeToWorkInProgressStateUseCase = subscribeToWorkInProgressStateUseCaseFactory.get() as
          SubscribeToWorkInProgressStateUseCase,
      analytics = LoadingDocumentsAmplitudeAnalyticsImpl_Factory.INSTANCE.get() as
          LoadingDocumentsAmplitudeAnalytics,
      mapper = UploadingDocumentsUiStateMapperImpl(),
      isInternetConnectionActiveUseCase = isInternetConnectionActiveUseCaseFactory.get() as
          IsInternetConnectionActiveUseCase,
      wrapper = wrapperFactory.get(),
    )
  }

  companion object
}
