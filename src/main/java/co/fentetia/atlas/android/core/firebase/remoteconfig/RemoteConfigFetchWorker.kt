package co.fentetia.atlas.android.core.firebase.remoteconfig

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import co.fentetia.common.firebase.remoteconfig.data.RemoteConfigFetchSubscriber
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ez.o_2
import io.reactivex.internal.operators.completable.CompletableCreate
import mx.com.tala.R
import io.reactivex.Single

class RemoteConfigFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val rxRemoteConfig: RxFirebaseRemoteConfig,
    val remoteConfig: FirebaseRemoteConfig,
    val preferences: SecurePreferences
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        // Success is emitted only after the fetch step, which gets the bundled defaults in
        // R.xml.remote_config_defaults. A failure is reported through Logger with the throwable's
        // message, and the work then fails.
        return CompletableCreate(RemoteConfigFetchSubscriber(R.xml.remote_config_defaults, rxRemoteConfig))
            .andThen(o_2(2, { Result.success() }))
            .doOnError { throwable: Throwable ->
                Logger.reportMessage(
                    "Failed to load remote config",
                    throwable.message,
                    this@RemoteConfigFetchWorker
                )
            }
    }
}
