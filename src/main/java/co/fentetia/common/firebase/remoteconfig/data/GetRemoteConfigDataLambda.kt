package co.fentetia.common.firebase.remoteconfig.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import io.reactivex.MaybeSource

/**
 * Acts as a plain function from remote config values, keyed by name, to MaybeSource<T>.
 */
internal class GetRemoteConfigDataLambda<T>(
    private val dataSource: FirebaseRemoteConfigDataSource<T>
) : Function1<Map<String, FirebaseRemoteConfigValue>, MaybeSource<T>> {
    override fun invoke(data: Map<String, FirebaseRemoteConfigValue>): MaybeSource<T> {
        throw NullPointerException()
    }
}
