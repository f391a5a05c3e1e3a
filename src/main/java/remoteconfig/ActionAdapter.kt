package remoteconfig

/** Firebase Remote Config's client under the renamed name through which the update check reads its versions. */
typealias ActionAdapter = com.google.firebase.remoteconfig.FirebaseRemoteConfig
