package co.fentetia.usersession

/**
 * The id of the signed-in user's session, which requests carry; its implementation reads it from the
 * security settings.
 */
interface SessionInfoStorage {
    val sessionId: String?

    /** [sessionId] in the call forms that the older cards and data sources use. */
    fun sessionId(): String? = sessionId

    fun sessionToken(): String? = sessionId

    /** The session's key, as the older cash-in presenter sends it as the session_id. */
    fun getUserKey(): String? = sessionId

    /** The session's token, as the older payment flow reads it. */
    fun getAccessToken(): String? = sessionId

    /** [sessionId] as the loan document screen's view model reads it. */
    fun getSessionID(): String? = sessionId

    fun getActiveSessionId(): String? = sessionId
}
