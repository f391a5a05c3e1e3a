/*
 * Holds the injected providers for SurveySubmitByCheckingKYCStatusWorker but never builds a worker
 * itself. The assisted-factory adapter reads the three provider fields and passes their values,
 * together with a context and WorkerParameters, to newInstance.
 */
package co.fentetia.atlas.talakyc.data

import android.content.Context
import androidx.work.WorkerParameters
import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.kyc.core.KycRepository
import dagger.internal.Provider

/**
 * These fields are public because the adapter reads them directly, so making them private would
 * break it.
 */
class SurveySubmitByCheckingKYCStatusWorker_Factory(
  val kycRepositoryProvider: Provider<KycRepository>,
  val kycProgressListenerProvider: Provider<KycProgressListener>,
  val imagesManagerProvider: Provider<ImagesManager>)
{
  companion object
  {
    // Only stores the providers; nothing is resolved until a worker is created.
    @JvmStatic
    fun create(kycRepository: Provider<KycRepository>,
        kycProgressListener: Provider<KycProgressListener>,
        imagesManager: Provider<ImagesManager>):
        SurveySubmitByCheckingKYCStatusWorker_Factory {
      return SurveySubmitByCheckingKYCStatusWorker_Factory(kycRepository, kycProgressListener, imagesManager)
    }

    // Passes every argument straight to the worker constructor in the same order.
    @JvmStatic
    fun newInstance(
      appContext: Context,
      workerParams: WorkerParameters,
      kycRepository: KycRepository,
      kycProgressListener: KycProgressListener,
      imagesManager: ImagesManager): SurveySubmitByCheckingKYCStatusWorker {
      return SurveySubmitByCheckingKYCStatusWorker(appContext, workerParams,
          kycRepository, kycProgressListener, imagesManager)
    }
  }
}
