package co.fentetia.common.firebase.remoteconfig.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import ty.l_2

/**
 * Acts as a plain function from remote config values, keyed by name, to l_2<T>.
 */
internal class GetRemoteConfigDataLambda<T>(
    private val dataSource: FirebaseRemoteConfigDataSource<T>
) : Function1<Map<String, FirebaseRemoteConfigValue>, l_2<T>> {
    override fun invoke(data: Map<String, FirebaseRemoteConfigValue>): l_2<T> {
        throw NullPointerException()
    }
}
