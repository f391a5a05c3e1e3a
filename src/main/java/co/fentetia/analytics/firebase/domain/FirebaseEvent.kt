/*
 * Holds the string name for each analytics event; only sign-up so far.
 */
package co.fentetia.analytics.firebase.domain

enum class FirebaseEvent(val firebaseEventName: String){
    SIGN_UP("sign_up")
}
