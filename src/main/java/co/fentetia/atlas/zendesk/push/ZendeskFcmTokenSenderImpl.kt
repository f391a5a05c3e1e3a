/*
 * Registers a new push token with the Zendesk SDK configurator so that support pushes can arrive,
 * and serves as the app-scoped TokenSender.
 */
package co.fentetia.atlas.zendesk.push

import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.firebase.TokenSender
import co.fentetia.support.common.SupportCallback
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator

import com.squareup.anvil.annotations.ContributesBinding

import dagger.Lazy

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZendeskFcmTokenSenderImpl @Inject constructor(
    private val zendeskSdkConfigurator: Lazy<ZendeskSdkConfigurator>
) : TokenSender {
    /**
     * Returns true once enablePushNotifications is called without throwing. Registration finishes
     * later through the callback, so true does not mean it succeeded. Any Throwable gives false,
     * including one from creating the lazy configurator on first use.
     */
    override fun sendToken(newToken: String): Boolean {
        try {
            zendeskSdkConfigurator.get().enablePushNotifications(newToken, object : SupportCallback<String> {
                override fun onSuccess(data: String) {
                    // Nothing to do once the token is registered.
                }

                override fun onFailure(errorMessage: String) {
                    // Failures are only reported here, wrapped in ExceptionInInitializerError with
                    // this callback as the source.
                    ExceptionLogger.reportException(this, ExceptionInInitializerError(errorMessage), null)
                }
            })
            return true
        } catch (e: Throwable) {
            return false
        }
    }
}
