package co.fentetia.support.presentation.sdkconfigurator

import co.fentetia.support.common.SupportCallback

/**
 * Sets the signed-in user's identity on the support SDK and registers the device's push token
 * with it.
 */
interface ZendeskSdkConfigurator {
    fun initialize(identity: ZendeskIdentity)

    fun enablePushNotifications(token: String, callback: SupportCallback<String>?)
}
