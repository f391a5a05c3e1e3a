package co.fentetia.analytics.firebase

/**
 * Binding type that the implementation is contributed under. It declares no members.
 */
interface FirebaseUserTracker{

}
