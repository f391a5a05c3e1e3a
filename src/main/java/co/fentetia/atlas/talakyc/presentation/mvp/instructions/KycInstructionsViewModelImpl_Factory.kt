/*
 * Builds KycInstructionsViewModelImpl for Dagger. The class keeps sixteen providers. Each get call
 * resolves every provider and passes the results, together with two objects it constructs itself,
 * to newInstance. newInstance then hands all eighteen values to the view model's constructor in
 * order. create wires this factory from other factories, and newInstance also serves callers that
 * already hold every dependency.
 */
package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl_Factory
import co.fentetia.atlas.android.core.utilities.ImageUtilsWrapper
import co.fentetia.atlas.android.core.utilities.ImageUtilsWrapperImpl_Factory
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepositoryImpl_Factory
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.data.ImagesManager
import co.fentetia.atlas.talakyc.data.ImagesStorage
import co.fentetia.atlas.talakyc.data.KycImageStorage_Factory
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigator
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigatorImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.DefaultImagePreviewBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewBrazeAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.KycInstructionsAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.KycInstructionsAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper_Factory
import co.fentetia.atlas.talakyc.util.KycImageUtilRebrandedStyle
import co.fentetia.common.permissions.PermissionsCheckerImpl_Factory
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.kyc.takereviewphoto.presentation.providers.KycSelfieFrameExperimentProviderImpl
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Each field is a Provider with out variance, so a provider of any subtype of the named type fits.
 * Nothing is resolved until get runs.
 */
class KycInstructionsViewModelImpl_Factory(
  private val interactor: Provider<out KycInteractor>,
  private val imagesManager: Provider<out ImagesManager>,
  private val errorsDisplayer: Provider<out NetworkErrorsDisplayer>,
  private val kycNavigator: Provider<out KycNavigator>,
  private val permissionsChecker: Provider<out PermissionsChecker>,
  private val analytics: Provider<out KycInstructionsAnalytics>,
  private val questionTagMapper: Provider<out KycQuestionTagToAnalyticsImageTypeMapper>,
  private val kycRepository: Provider<out KycRepository>,
  private val imageUtilsWrapper: Provider<out ImageUtilsWrapper>,
  private val lpsRepository: Provider<out LpsRepository>,
  private val imagesStorage: Provider<out ImagesStorage>,
  private val kycImageUploader: Provider<out KycImageUploader>,
  private val uploadStatusAnalytics: Provider<out UploadStatusAnalytics>,
  private val documentTypeMapper: Provider<out PageIdToAnalyticsDocumentTypeMapper>,
  private val imagePreviewAnalytics: Provider<out ImagePreviewAnalytics>,
  private val imagePreviewBrazeAnalytics: Provider<out ImagePreviewBrazeAnalytics>
) : Factory<KycInstructionsViewModelImpl> {
  /**
   * This calls get on every provider at each call, so each view model receives whatever those
   * providers hand out at that moment. KycImageUtilRebrandedStyle and
   * KycSelfieFrameExperimentProviderImpl are not injected. A fresh instance of each is made with
   * its no-argument constructor every time, so they cannot be swapped through the graph. Arguments
   * are positional, and the two new objects sit in tenth and thirteenth place to match
   * newInstance.
   */
  override fun `get`(): KycInstructionsViewModelImpl = newInstance(interactor.get(),
      imagesManager.get(), errorsDisplayer.get(), kycNavigator.get(), permissionsChecker.get(),
      analytics.get(), questionTagMapper.get(), kycRepository.get(), imageUtilsWrapper.get(),
      KycImageUtilRebrandedStyle(), lpsRepository.get(), imagesStorage.get(),
      KycSelfieFrameExperimentProviderImpl(), kycImageUploader.get(), uploadStatusAnalytics.get(),
      documentTypeMapper.get(), imagePreviewAnalytics.get(), imagePreviewBrazeAnalytics.get())

  /**
   * Neither function keeps state. Each call to create returns a new factory, and each call to
   * newInstance returns a new view model. JvmStatic lets Java code call both functions on the
   * class itself.
   */
  companion object {
    // Takes concrete factory classes for fourteen dependencies and plain Providers for
    // questionTagMapper and kycImageUploader. It forwards them unchanged, in the constructor's
    // order, so each factory serves as the Provider for its field. For example, the kycInteractor
    // parameter fills the interactor field.
    @JvmStatic
    fun create(
      kycInteractor: KycInteractor_Factory,
      imagesManager: ImagesManagerModule_ProvideImagesManagerFactory,
      errorsDisplayer: NetworkErrorsDisplayerImpl_Factory,
      kycNavigator: KycNavigatorImpl_Factory,
      permissionsChecker: PermissionsCheckerImpl_Factory,
      analytics: KycInstructionsAnalyticsImpl_Factory,
      questionTagMapper: Provider<KycQuestionTagToAnalyticsImageTypeMapper>,
      kycRepository: KycRepositoryImpl_Factory,
      imageUtilsWrapper: ImageUtilsWrapperImpl_Factory,
      lpsRepository: LpsRepoImpl_Factory,
      imagesStorage: KycImageStorage_Factory,
      kycImageUploader: Provider<KycImageUploader>,
      uploadStatusAnalytics: UploadStatusAnalyticsImpl_Factory,
      documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper_Factory,
      imagePreviewAnalytics: ImagePreviewAnalyticsImpl_Factory,
      imagePreviewBrazeAnalytics: DefaultImagePreviewBrazeAnalyticsImpl_Factory
    ): KycInstructionsViewModelImpl_Factory = KycInstructionsViewModelImpl_Factory(kycInteractor,
        imagesManager, errorsDisplayer, kycNavigator, permissionsChecker, analytics,
        questionTagMapper, kycRepository, imageUtilsWrapper, lpsRepository, imagesStorage,
        kycImageUploader, uploadStatusAnalytics, documentTypeMapper, imagePreviewAnalytics,
        imagePreviewBrazeAnalytics)

    // Builds the view model directly from resolved instances, with no provider involved. Unlike
    // get, it takes the style and the experiment provider as arguments, so a caller can supply its
    // own. The eighteen parameters map one-to-one, in the same order, onto the
    // KycInstructionsViewModelImpl constructor.
    @JvmStatic
    fun newInstance(
      interactor: KycInteractor,
      imagesManager: ImagesManager,
      errorsDisplayer: NetworkErrorsDisplayer,
      kycNavigator: KycNavigator,
      permissionsChecker: PermissionsChecker,
      analytics: KycInstructionsAnalytics,
      questionTagMapper: KycQuestionTagToAnalyticsImageTypeMapper,
      kycRepository: KycRepository,
      imageUtilsWrapper: ImageUtilsWrapper,
      kycImageUtilStyle: KycImageUtilRebrandedStyle,
      lpsRepository: LpsRepository,
      imagesStorage: ImagesStorage,
      experimentProvider: KycSelfieFrameExperimentProviderImpl,
      kycImageUploader: KycImageUploader,
      uploadStatusAnalytics: UploadStatusAnalytics,
      documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper,
      imagePreviewAnalytics: ImagePreviewAnalytics,
      imagePreviewBrazeAnalytics: ImagePreviewBrazeAnalytics
    ): KycInstructionsViewModelImpl = KycInstructionsViewModelImpl(interactor, imagesManager,
        errorsDisplayer, kycNavigator, permissionsChecker, analytics, questionTagMapper,
        kycRepository, imageUtilsWrapper, kycImageUtilStyle, lpsRepository, imagesStorage,
        experimentProvider, kycImageUploader, uploadStatusAnalytics, documentTypeMapper,
        imagePreviewAnalytics, imagePreviewBrazeAnalytics)
  }
}
