package co.fentetia.support.zendesk.sdkconfigurator

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.support.common.SupportCallback
import co.fentetia.support.presentation.sdkconfigurator.ZendeskIdentity
import co.fentetia.support.presentation.sdkconfigurator.ZendeskIdentityAtlas
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk

/**
 * The support SDK is set up at start (ParallelInitializationsUseCaseImpl); this gives it the
 * user's identity and, once it has one, the push token.
 */
@ContributesBinding(AppScope::class)
class ZendeskSdkConfiguratorImpl @Inject constructor() : ZendeskSdkConfigurator {

    override fun initialize(identity: ZendeskIdentity) {
        when (identity) {
            is ZendeskIdentityAtlas -> Zendesk.INSTANCE.setIdentity(JwtIdentity(identity.zendeskExternalId))
        }
    }

    /**
     * A token can only be registered for a known user of a set-up SDK; otherwise the callback
     * gets the failure.
     */
    override fun enablePushNotifications(token: String, callback: SupportCallback<String>?) {
        if (!Zendesk.INSTANCE.isInitialized() || Zendesk.INSTANCE.identity == null) {
            callback?.onFailure("The support SDK has no user to register the push token for")
            return
        }
        Zendesk.INSTANCE.pushToken = token
        callback?.onSuccess(token)
    }
}
