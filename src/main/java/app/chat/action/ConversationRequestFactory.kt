/*
 * Builds the ClientDto that describes this client by combining the per-call ids and push token
 * with the fixed SDK version, the app config and the current locale.
 */
package app.chat.action

import app.rest.model2.ClientDto
import app.rest.model2.ClientInfoDto
import zendesk.core.ui.android.internal.local.LocaleProvider

internal class ConversationRequestFactory(
    private val sdkVersion: String,
    private val appConfig: AppConfig,
    private val localeProvider: LocaleProvider
) {
    /**
     * The locale is read anew on each call, and a null pushToken is passed through unchanged.
     * sdkVersion fills info.version, apart from appVersion. Manufacturer and model are joined by a
     * space, so "M" and "N" give "M N".
     */
    fun buildRequest(integrationId: String, clientId: String, pushToken: String?) =
        ClientDto(
            id = clientId,
            integrationId = integrationId,
            pushNotificationToken = pushToken,
            platform = appConfig.sdkPlatform,
            info = ClientInfoDto(
                appId = appConfig.appId,
                appName = appConfig.appName,
                version = sdkVersion,
                deviceManufacturer = "${appConfig.deviceManufacturer} ${appConfig.deviceModel}",
                platformVersion = appConfig.platformVersion,
                appVersion = appConfig.appVersion,
                installerPackageName = appConfig.installerPackageName,
                locale = localeProvider.getLocale().toLanguageTag()
            )
        )
}
