package co.fentetia.legacy.push

/** Hands the device's push token to [onResult] once Firebase has it. Written from its implementation and its caller. */
interface FirebaseTokenFetcher {
    fun getFirebaseToken(onResult: (String) -> Unit)

    /** [getFirebaseToken] under the name that the Zendesk identity set-up calls. */
    fun fetchToken(onResult: (String) -> Unit) = getFirebaseToken(onResult)
}
