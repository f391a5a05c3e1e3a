package remoteconfig

/** Firebase Remote Config's client under the renamed name through which the UXCam mode source reads its mode. */
typealias RemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig
