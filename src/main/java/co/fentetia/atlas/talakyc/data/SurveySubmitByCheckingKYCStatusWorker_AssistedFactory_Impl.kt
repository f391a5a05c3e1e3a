/*
 * Adapts the worker's Dagger factory to ChildWorkerFactory. WorkManager supplies the context and
 * WorkerParameters at run time, and the repository, listener and images manager come from the
 * delegate factory's providers.
 */
package co.fentetia.atlas.talakyc.data

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class SurveySubmitByCheckingKYCStatusWorker_AssistedFactory_Impl(
  private val delegateFactory: SurveySubmitByCheckingKYCStatusWorker_Factory) : ChildWorkerFactory
{
  override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker
  {
    // The providers are read on every createWorker call, so each new worker receives whatever they
    // return at that moment.
    return SurveySubmitByCheckingKYCStatusWorker_Factory.newInstance(appContext, params,
        delegateFactory.kycRepositoryProvider.get(), delegateFactory.kycProgressListenerProvider.get(),
        delegateFactory.imagesManagerProvider.get())
  }

  companion object
  {
    @JvmStatic
    fun asProvider(delegateFactory: SurveySubmitByCheckingKYCStatusWorker_Factory): Provider<ChildWorkerFactory>
    {
      // The returned provider always hands out this one adapter instance.
      return InstanceFactory.create(SurveySubmitByCheckingKYCStatusWorker_AssistedFactory_Impl(delegateFactory))
    }
  }
}
