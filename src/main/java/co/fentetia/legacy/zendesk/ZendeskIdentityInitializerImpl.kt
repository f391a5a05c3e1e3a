/*
 * Sets up the support SDK user identity from stored security settings, then connects push
 * notifications to it. setupZendeskIdentity chooses a user id and passes the factory's identity to
 * the configurator. It then requests a Firebase token and registers whatever token reaches the
 * callback.
 */
package co.fentetia.legacy.zendesk

import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.legacy.push.FirebaseTokenFetcher
import co.fentetia.legacy.push.ZendeskPushNotificationInit
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.thirdparty.models.ExternalIdVendor
import javax.inject.Inject

class ZendeskIdentityInitializerImpl @Inject constructor(
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val zendeskIdentityFactory: ZendeskIdentityFactory,
    private val firebaseTokenFetcher: FirebaseTokenFetcher,
    private val zendeskPushNotificationInit: ZendeskPushNotificationInit,
    private val securitySettings: SecuritySettings
) : ZendeskIdentityInitializer {
    override fun setupZendeskIdentity() {
        // Example: with person id 42 and no stored Zendesk external id, the user id becomes "42".
        val personId = securitySettings.getPersonId()
        // Without a stored Zendesk external id, the person id is used instead
        val zendeskUserId = securitySettings.getExternalId(ExternalIdVendor.ZENDESK.name) ?: personId.toString()

        // The factory receives both the person id and the chosen user id.
        zendeskSdkConfigurator.setIdentity(
            zendeskIdentityFactory.create(securitySettings.getPersonId(), zendeskUserId)
        )
        // Registration runs inside the fetcher's callback, so it happens whenever the fetcher
        // delivers a token.
        firebaseTokenFetcher.fetchToken {
            zendeskPushNotificationInit.registerToken(it)
        }
    }
}
