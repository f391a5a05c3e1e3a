package eq

/** Firebase Remote Config's client under the renamed name that the app's factories and use cases take. */
typealias b_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfig
