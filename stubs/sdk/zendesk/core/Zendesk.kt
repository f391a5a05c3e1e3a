// Stand-in for the Zendesk Support SDK's core (zendesk.core.Zendesk), which no registry serves: it keeps
// the help-center address and the app's keys that init() gets, so that the support SDK can tell whether
// it is set up.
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
}
