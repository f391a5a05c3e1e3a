// Stand-in for the Zendesk Support SDK's core (zendesk.core.Zendesk), which no registry serves: it keeps
// the help-center address and the app's keys that init() gets, so that the support SDK can tell whether
// it is set up, and the user's identity and push token that the app gives it.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    var zendeskUrl: String? = null
        private set
    var applicationId: String? = null
        private set
    var oauthClientId: String? = null
        private set

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        this.zendeskUrl = zendeskUrl
        this.applicationId = applicationId
        this.oauthClientId = oauthClientId
    }

    fun isInitialized(): Boolean = !zendeskUrl.isNullOrEmpty() && !applicationId.isNullOrEmpty()

    var identity: Identity? = null
        private set

    /** The device's push token, once the app has registered it for the identified user. */
    var pushToken: String? = null

    fun setIdentity(identity: Identity) {
        this.identity = identity
    }
}

/** Stand-in: the user that tickets and pushes belong to. */
interface Identity

/** Stand-in: a user known by the app's own identifier. */
data class JwtIdentity(val jwtUserIdentifier: String) : Identity
