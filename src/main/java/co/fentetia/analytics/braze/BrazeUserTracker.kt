package co.fentetia.analytics.braze

/**
 * User Tracker for Braze
 */
interface BrazeUserTracker {

    fun logEvent(event: String)

    fun logEventWithProperties(event: String, properties: Map<String, Any?> = emptyMap())

    fun setUserAttributes()

    fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String)

    /** The members above under the names and forms that the analytics call. */
    fun logEvent(event: String, eventProperties: Map<String, Any?>) = logEventWithProperties(event, eventProperties)

    fun logCustomEvent(event: String, properties: Map<String, Any?> = emptyMap()) = logEventWithProperties(event, properties)

    fun trackEvent(event: String, properties: Map<String, Any?> = emptyMap()) = logEventWithProperties(event, properties)

    fun track(event: String) = logEvent(event)

    fun trackUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = changeUser(brazeInitializer, brazeExternalId)

    fun identifyUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = changeUser(brazeInitializer, brazeExternalId)

    /** The user's details that the older survey's answers give (its call); a tracker without a user sets what it knows. */
    fun updateUser(userDetails: UserDetails) = setUserAttributes()

    /** The older survey's user details: the person id, the names and sex code that its pages answer, e-mail and phone. */
    data class UserDetails(
        val userId: String?,
        val firstName: String?,
        val lastName: String?,
        val gender: String?,
        val email: String?,
        val phone: String?
    )

    /**
     * shortNameGender holds the one-letter code, "M" or "F".
     */
    enum class Gender(val shortNameGender: String) {
        MALE("M"),
        FEMALE("F");

        companion object
    }
}
