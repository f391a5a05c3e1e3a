/*
 * Bundles, into one read-only value, the settings for each auth screen (splash, PIN set, confirm
 * and entry, security questions, permission request and denial, mobile-number update), plus two
 * phone-number-update switches and a Google web client ID string. The companion builds eight fixed
 * presets when it is first initialized. Each preset picks one named member from every sub-config
 * type, so a preset is just a choice of existing sub-config values. Every property is a val, and
 * each preset is one shared instance for all readers.
 */
package co.fentetia.atlas.auth.presentation.config

import co.fentetia.atlas.auth.fragments.accountrecovery.model.UpdateMobileNumberScreenConfig
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.config.ConfirmPinUiConfig
import co.fentetia.atlas.auth.fragments.pin.setpin.presentation.config.SetPinUiConfig
import co.fentetia.atlas.auth.fragments.security.presentation.config.SecurityQuestionsUiConfig
import co.fentetia.atlas.auth.permissions.presentation.config.DeniedPermissionsUiConfig
import co.fentetia.atlas.auth.permissions.presentation.config.RequestPermissionsUiConfig
import co.fentetia.atlas.auth.pin.presentation.config.PinUiConfig
import co.fentetia.atlas.auth.splash.presentation.config.SplashUiConfig

/**
 * As a data class, equals and hashCode compare all eleven properties, and copy can change one
 * field of a preset and keep the rest. For example,
 * configFive.copy(isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false) gives the same flag
 * pair as configSeven and leaves configFive itself unchanged. The two phone-number flags are
 * separate properties, so authenticated and unauthenticated users can be configured differently.
 * The client ID is a plain String with no format check here.
 */
data class AuthUiConfig(
    val splashUiConfig: SplashUiConfig,
    val setPinUiConfig: SetPinUiConfig,
    val confirmPinUiConfig: ConfirmPinUiConfig,
    val securityQuestionsUiConfig: SecurityQuestionsUiConfig,
    val requestPermissionsUiConfig: RequestPermissionsUiConfig,
    val deniedPermissionsUiConfig: DeniedPermissionsUiConfig,
    val pinUiConfig: PinUiConfig,
    val isPhoneNumberUpdateEnabledForAuthenticatedUser: Boolean,
    val isPhoneNumberUpdateEnabledForUnAuthenticatedUser: Boolean,
    val updateMobileNumberScreenConfig: UpdateMobileNumberScreenConfig,
    val googleWebClientIdNonProd: String
) {
    /**
     * All eight presets are built together when the companion is initialized. Each one reads the
     * static members of the sub-config classes at that moment. Adding a preset means supplying all
     * eleven named arguments, because the constructor has no defaults.
     */
    companion object {
        @JvmField
        val configOne = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configDo,
            setPinUiConfig = SetPinUiConfig.confirmPinConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.defaultConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainPicker,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.latamAllRequiredConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.latamConfig,
            pinUiConfig = PinUiConfig.firstNoHelpUrlConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = false,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.DO,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_1.apps.googleusercontent.com"
        )

        /**
         * Uses the same googleWebClientIdNonProd string as configFour, configFive and configSeven.
         * Changing it here changes only this preset, because each preset holds its own literal.
         */
        @JvmField
        val configTwo = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configGt,
            setPinUiConfig = SetPinUiConfig.setPinConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.secondaryConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainInput,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.latamAllRequiredFallbackConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.latamFallbackConfig,
            pinUiConfig = PinUiConfig.secondNoHelpUrlConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = false,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.GT,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_2.apps.googleusercontent.com"
        )

        /**
         * This is the only preset with the client ID string ending in _3. Its request and denied
         * permission configs are both the tiab-named members.
         */
        @JvmField
        val configThree = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configIn,
            setPinUiConfig = SetPinUiConfig.setPinAltConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.preHeaderInConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainInputSecond,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.tiabAllRequiredConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.tiabConfig,
            pinUiConfig = PinUiConfig.thirdNoHelpUrlConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = false,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.IN,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_3.apps.googleusercontent.com"
        )

        /**
         * Keeps both phone-number-update flags false, like most presets. It shares its client ID
         * string with configTwo, configFive and configSeven.
         */
        @JvmField
        val configFour = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configKe,
            setPinUiConfig = SetPinUiConfig.confirmPinAltConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.tertiaryConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainPickerSecond,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.keAllRequiredConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.defaultConfig,
            pinUiConfig = PinUiConfig.usConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = false,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.KE,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_2.apps.googleusercontent.com"
        )

        /**
         * This is the only preset that sets both phone-number-update flags to true. Mobile-number
         * update is therefore enabled for authenticated and unauthenticated users alike.
         */
        @JvmField
        val configFive = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configMx,
            setPinUiConfig = SetPinUiConfig.noProgressConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.quaternaryConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainPickerThird,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.mxAllRequiredConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.defaultConfigWithIllustration,
            pinUiConfig = PinUiConfig.mexicoConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = true,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = true,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.MX,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_2.apps.googleusercontent.com"
        )

        /**
         * This is the only preset with the client ID string ending in _4. It pairs the
         * latamAllRequiredWithCheckboxConfig request screen with the latamRebrandConfig denial
         * screen.
         */
        @JvmField
        val configSix = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configPa,
            setPinUiConfig = SetPinUiConfig.confirmPinVariantConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.quinaryConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainPickerFourth,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.latamAllRequiredWithCheckboxConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.latamRebrandConfig,
            pinUiConfig = PinUiConfig.fourthNoHelpUrlConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = false,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.PA,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_4.apps.googleusercontent.com"
        )

        /**
         * This is the only preset whose two phone-number-update flags differ. It is true for
         * authenticated users and false for unauthenticated ones, so code reading these flags must
         * check the one matching the user's state.
         */
        @JvmField
        val configSeven = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configPh,
            setPinUiConfig = SetPinUiConfig.placeholderConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.placeholderConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainPlaceholder,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.phAllRequiredConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.tiabWithIllustration,
            pinUiConfig = PinUiConfig.philippinesConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = true,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.PH,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_2.apps.googleusercontent.com"
        )

        /**
         * This is the only preset with the client ID string ending in _5. Both phone-number-update
         * flags are false, so neither authenticated nor unauthenticated users get mobile-number
         * update.
         */
        @JvmField
        val configEight = AuthUiConfig(
            splashUiConfig = SplashUiConfig.configVn,
            setPinUiConfig = SetPinUiConfig.setPinVariantConfig,
            confirmPinUiConfig = ConfirmPinUiConfig.tiabTitleConfig,
            securityQuestionsUiConfig = SecurityQuestionsUiConfig.tryAgainTiabInput,
            requestPermissionsUiConfig = RequestPermissionsUiConfig.tiabVnAllRequiredConfig,
            deniedPermissionsUiConfig = DeniedPermissionsUiConfig.tiabRebrandConfig,
            pinUiConfig = PinUiConfig.fifthNoHelpUrlConfig,
            isPhoneNumberUpdateEnabledForAuthenticatedUser = false,
            isPhoneNumberUpdateEnabledForUnAuthenticatedUser = false,
            updateMobileNumberScreenConfig = UpdateMobileNumberScreenConfig.VN,
            googleWebClientIdNonProd = "YOUR_WEB_CLIENT_ID_5.apps.googleusercontent.com"
        )
    }
}
