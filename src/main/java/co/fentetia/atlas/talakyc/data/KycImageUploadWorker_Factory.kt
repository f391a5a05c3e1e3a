/*
 * Holds the providers for every KycImageUploadWorker dependency except the Context and
 * WorkerParameters, which exist only when a worker is requested. It has no get of its own:
 * KycImageUploadWorker_AssistedFactory_Impl reads the public provider fields, resolves them, and
 * calls newInstance with the runtime Context and parameters. create wires the concrete module and
 * implementation factories into those fields.
 */
package co.fentetia.atlas.talakyc.data

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkerParameters
import co.fentetia.atlas.android.core.update.ImageConfigFetcher
import co.fentetia.atlas.android.core.update.ImageConfigFetcher_Factory
import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.survey.kyc.data.KycRepositoryImpl_Factory
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.dagger.KycModule_ProvideKycNotificationCreatorFactory
import co.fentetia.atlas.talakyc.dagger.KycModule_ProvideNotificationManagerFactory
import co.fentetia.atlas.talakyc.domain.AtlasKycImagesUseCaseImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycImagesUseCase
import co.fentetia.atlas.talakyc.presentation.KycNotificationCreator
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper_Factory

class KycImageUploadWorker_Factory(
  @JvmField val imagesManagerProvider: dagger.internal.i<out ImagesManager>,
  @JvmField val notificationCreatorProvider: dagger.internal.i<out KycNotificationCreator>,
  @JvmField val kycImagesUseCaseProvider: dagger.internal.i<out KycImagesUseCase>,
  @JvmField val kycRepositoryProvider: dagger.internal.i<out KycRepository>,
  @JvmField val uploadStatusAnalyticsProvider: dagger.internal.i<out UploadStatusAnalytics>,
  @JvmField val questionTagMapperProvider: dagger.internal.i<KycQuestionTagToAnalyticsImageTypeMapper>,
  @JvmField val documentTypeMapperProvider: dagger.internal.i<PageIdToAnalyticsDocumentTypeMapper>,
  @JvmField val imageConfigFetcherProvider: dagger.internal.i<ImageConfigFetcher>,
  @JvmField val progressListenerProvider: dagger.internal.i<out KycProgressListener>,
  @JvmField val shouldCleanFileAfterUploadProvider: dagger.internal.i<Boolean>,
  @JvmField val shouldSubmitSurveyAutomaticallyProvider: dagger.internal.i<Boolean>,
  @JvmField val notificationManagerProvider: KycModule_ProvideNotificationManagerFactory
) {

  companion object {
    /**
     * Each concrete factory argument is stored as the matching provider field by position. The two
     * flag factories fill slots ten and eleven, so a swapped pair here compiles yet routes
     * shouldCleanFileAfterUpload into shouldSubmitSurveyAutomatically and back. questionTagMapper
     * and kycProgressListener arrive as already-typed providers rather than concrete factories.
     */
    @JvmStatic
    fun create(imagesManager: ImagesManagerModule_ProvideImagesManagerFactory,
        kycNotificationCreator: KycModule_ProvideKycNotificationCreatorFactory,
        kycImagesUseCase: AtlasKycImagesUseCaseImpl_Factory,
        kycRepository: KycRepositoryImpl_Factory,
        uploadStatusAnalytics: UploadStatusAnalyticsImpl_Factory,
        questionTagMapper: dagger.internal.i<KycQuestionTagToAnalyticsImageTypeMapper>,
        documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper_Factory,
        imageConfigFetcher: ImageConfigFetcher_Factory,
        kycProgressListener: dagger.internal.i<out KycProgressListener>,
        shouldCleanFileAfterUpload: KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldCleanFileAfterUploadFactory,
        shouldSubmitSurveyAutomatically: KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldSubmitSurveyAutomaticallyFactory,
        notificationManager: KycModule_ProvideNotificationManagerFactory):
        KycImageUploadWorker_Factory = KycImageUploadWorker_Factory(imagesManager,
        kycNotificationCreator, kycImagesUseCase, kycRepository,
        uploadStatusAnalytics, questionTagMapper, documentTypeMapper,
        imageConfigFetcher, kycProgressListener, shouldCleanFileAfterUpload,
        shouldSubmitSurveyAutomatically, notificationManager)

    /**
     * Forwards its fourteen arguments straight to the KycImageUploadWorker constructor in the same
     * order and creates no dependencies itself, so the caller must resolve all providers first.
     * The assisted factory is the shown caller and passes the Context and WorkerParameters it
     * received.
     */
    @JvmStatic
    fun newInstance(
      appContext: Context,
      workerParams: WorkerParameters,
      imagesManager: ImagesManager,
      notificationCreator: KycNotificationCreator,
      kycImagesUseCase: KycImagesUseCase,
      kycRepository: KycRepository,
      uploadStatusAnalytics: UploadStatusAnalytics,
      questionTagMapper: KycQuestionTagToAnalyticsImageTypeMapper,
      documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper,
      imageConfigFetcher: ImageConfigFetcher,
      kycProgressListener: KycProgressListener,
      shouldCleanFileAfterUpload: Boolean,
      shouldSubmitSurveyAutomatically: Boolean,
      notificationManager: NotificationManager
    ): KycImageUploadWorker = KycImageUploadWorker(appContext, workerParams, imagesManager,
        notificationCreator, kycImagesUseCase, kycRepository, uploadStatusAnalytics,
        questionTagMapper, documentTypeMapper, imageConfigFetcher, kycProgressListener,
        shouldCleanFileAfterUpload, shouldSubmitSurveyAutomatically, notificationManager)
  }
}
