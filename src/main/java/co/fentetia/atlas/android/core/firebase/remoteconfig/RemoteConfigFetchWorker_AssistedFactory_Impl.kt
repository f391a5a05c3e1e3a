/*
 * Builds RemoteConfigFetchWorker instances for a ChildWorkerFactory caller. The caller supplies
 * the context and work parameters, and the worker's other three dependencies come from the
 * providers held by the wrapped RemoteConfigFetchWorker_Factory.
 */
package co.fentetia.atlas.android.core.firebase.remoteconfig

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

public class RemoteConfigFetchWorker_AssistedFactory_Impl(
  public val `factory`: RemoteConfigFetchWorker_Factory
) : ChildWorkerFactory {
  public override fun createWorker(
    appContext: Context,
    params: WorkerParameters
  ): ListenableWorker {
    // Each createWorker call asks all three providers again, and their values are passed in the
    // order the worker's constructor declares them.
    val rxRemoteConfig: RxFirebaseRemoteConfig = `factory`.rxRemoteConfigProvider.get()
    val remoteConfig: FirebaseRemoteConfig = `factory`.extensionRemoteConfigProvider.get()
    val preferences: SecurePreferences = `factory`.securePreferencesProvider.get()
    return RemoteConfigFetchWorker(appContext, params, rxRemoteConfig, remoteConfig, preferences)
  }

  public companion object
}
