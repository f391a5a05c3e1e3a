package remoteconfig

/** Firebase Remote Config's client under the renamed name through which the app reads its feature flags. */
typealias FeatureFlags = com.google.firebase.remoteconfig.FirebaseRemoteConfig
