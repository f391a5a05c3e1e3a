package eq

/** One Firebase Remote Config value under the renamed name that the app reads. */
typealias d_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
