package co.fentetia.analytics.firebase

/**
 * Binding type that the implementation is contributed under.
 */
interface FirebaseUserTracker{
    fun updateUserProperties(userId: String, language: String?)
}
