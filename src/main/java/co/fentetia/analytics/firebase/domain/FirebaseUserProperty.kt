/*
 * Holds the Firebase user-property key for each property; FirebaseUserTrackerImpl reads LANGUAGE.
 */
package co.fentetia.analytics.firebase.domain

enum class FirebaseUserProperty(val firebaseUserPropertyName: String){
    LANGUAGE("language"),
}
