package co.fentetia.common.firebase.remoteconfig.data

/**
 *  Wrapper for the values map.
 */

class FirebaseRemoteConfigSinglePropertyMapper<T>(val values: Map<String, T>) {
    init {
        // An empty map fails construction with IllegalArgumentException, so values always has at
        // least one entry.
        require(values.isNotEmpty()) { "Values mapping shouldn't be empty" }
    }
}
