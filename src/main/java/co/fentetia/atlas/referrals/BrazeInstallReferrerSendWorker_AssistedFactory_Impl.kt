/*
 * Builds a BrazeInstallReferrerSendWorker for WorkManager by pulling the data source and the Braze
 * tracker from the factory's providers, casting each one, and passing them in with the context and
 * parameters.
 */
package co.fentetia.atlas.referrals

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.mvvm.worker.ChildWorkerFactory

class BrazeInstallReferrerSendWorker_AssistedFactory_Impl(
  val factory: BrazeInstallReferrerSendWorker_Factory,
) : ChildWorkerFactory {
  override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
    // The provider behind this is a GooglePlayInstallRefererDataSource_Factory, which builds a new
    // data source on each call, so each worker gets its own lock.
    val referrerDataSource = factory.dataSourceProvider.get() as InstallRefererDataSource
    val brazeUserTracker = factory.brazeUserTrackerProvider.get() as BrazeUserTracker
    return BrazeInstallReferrerSendWorker(appContext, params, referrerDataSource, brazeUserTracker)
  }

  companion object
}
