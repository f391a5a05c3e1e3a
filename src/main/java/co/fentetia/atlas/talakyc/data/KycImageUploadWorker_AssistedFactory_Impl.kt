/*
 * Connects the worker-creation callback to KycImageUploadWorker. For each request, the Context and
 * WorkerParameters come from the caller and every other dependency comes from the providers held
 * by a KycImageUploadWorker_Factory. createWorker reads those providers one by one, then passes
 * everything to KycImageUploadWorker_Factory.newInstance in its declared order. create wraps one
 * instance of this class so it can be injected as a ChildWorkerFactory.
 */
package co.fentetia.atlas.talakyc.data

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.atlas.android.core.update.ImageConfigFetcher
import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.talakyc.domain.KycImagesUseCase
import co.fentetia.atlas.talakyc.presentation.KycNotificationCreator
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper
import co.fentetia.common.mvvm.worker.ChildWorkerFactory

class KycImageUploadWorker_AssistedFactory_Impl(
  @JvmField val delegateFactory: KycImageUploadWorker_Factory
) : ChildWorkerFactory {
  /**
   * Calls get on each provider anew for every worker, so each worker receives whatever those
   * providers yield at creation time, not values fixed when this factory was built.
   */
  override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
    val imagesManager: ImagesManager = delegateFactory.imagesManagerProvider.get()
    val notificationCreator: KycNotificationCreator = delegateFactory.notificationCreatorProvider.get()
    val kycImagesUseCase: KycImagesUseCase = delegateFactory.kycImagesUseCaseProvider.get()
    val kycRepository: KycRepository = delegateFactory.kycRepositoryProvider.get()
    val uploadStatusAnalytics: UploadStatusAnalytics = delegateFactory.uploadStatusAnalyticsProvider.get()
    val questionTagMapper: KycQuestionTagToAnalyticsImageTypeMapper =
        delegateFactory.questionTagMapperProvider.get()
    val documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper =
        delegateFactory.documentTypeMapperProvider.get()
    val imageConfigFetcher: ImageConfigFetcher = delegateFactory.imageConfigFetcherProvider.get()
    val kycProgressListener: KycProgressListener = delegateFactory.progressListenerProvider.get()
    val shouldCleanFileAfterUpload: Boolean = delegateFactory.shouldCleanFileAfterUploadProvider.get()
    val shouldSubmitSurveyAutomatically: Boolean =
        delegateFactory.shouldSubmitSurveyAutomaticallyProvider.get()
    val notificationManager: NotificationManager = delegateFactory.notificationManagerProvider.get()
    // The arguments are positional and the two Booleans sit side by side, so swapping
    // shouldCleanFileAfterUpload and shouldSubmitSurveyAutomatically would still compile but feed
    // each flag into the other's parameter.
    return KycImageUploadWorker_Factory.newInstance(appContext, params, imagesManager,
        notificationCreator, kycImagesUseCase, kycRepository, uploadStatusAnalytics,
        questionTagMapper, documentTypeMapper, imageConfigFetcher, kycProgressListener,
        shouldCleanFileAfterUpload, shouldSubmitSurveyAutomatically, notificationManager)
  }

  companion object {
    /**
     * InstanceFactory holds the single instance created here and hands that same object back on
     * every request.
     */
    @JvmStatic
    fun create(delegateFactory: KycImageUploadWorker_Factory):
        dagger.internal.Factory<ChildWorkerFactory> =
        dagger.internal.InstanceFactory.create<ChildWorkerFactory>(KycImageUploadWorker_AssistedFactory_Impl(delegateFactory))
  }
}
