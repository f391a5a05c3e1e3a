/*
 * Creates each FcmTokenSendWorker with the given context and parameters, reading the sender set
 * from FcmTokenSendWorker_Factory's provider at creation time.
 */
package co.fentetia.firebase

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.common.mvvm.worker.ChildWorkerFactory

public class FcmTokenSendWorker_AssistedFactory_Impl(
  private val `factory`: FcmTokenSendWorker_Factory
) : ChildWorkerFactory {
  public override fun
      createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
    val instance =
        FcmTokenSendWorker(appContext,
        params, factory.tokenSendersProvider.get())
    return instance
  }

  public companion object
}
