/*
 * Bundles the auth feature's data, domain and UI configuration into one value. The companion
 * offers eight ready-made combinations. As a data class, its equality, copy and toString come from
 * its three fields, so copy can derive a tweaked variant.
 */
package co.fentetia.atlas.auth.configs

import co.fentetia.atlas.auth.data.config.AuthDataConfig
import co.fentetia.atlas.auth.domain.config.AuthDomainConfig
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig

data class AuthConfig(val dataConfig: AuthDataConfig, val domainConfig: AuthDomainConfig, val uiConfig: AuthUiConfig) {

    /**
     * The variants are built once, when AuthConfig is initialised, and then shared. Because the
     * fields are val, callers cannot reassign them.
     */
    companion object {
        val variant1 = AuthConfig(AuthDataConfig.SHORT, AuthDomainConfig.DEFAULT, AuthUiConfig.configOne)
        val variant2 = AuthConfig(AuthDataConfig.DEFAULT, AuthDomainConfig.BRAZE_PERMISSION, AuthUiConfig.configTwo)
        val variant3 = AuthConfig(AuthDataConfig.LOGIN, AuthDomainConfig.BIOMETRIC_ENABLED, AuthUiConfig.configThree)
        val variant4 = AuthConfig(AuthDataConfig.LONG, AuthDomainConfig.PROMOTER_PROMO_CODE, AuthUiConfig.configFour)
        val variant5 = AuthConfig(AuthDataConfig.SIGN_UP, AuthDomainConfig.PROMOTER_PROMO_CODE_BIOMETRIC, AuthUiConfig.configFive)
        val variant6 = AuthConfig(AuthDataConfig.PIN, AuthDomainConfig.PHONE_UPDATE, AuthUiConfig.configSix)
        val variant7 = AuthConfig(AuthDataConfig.OTP, AuthDomainConfig.BIOMETRIC_ONLY, AuthUiConfig.configSeven)
        val variant8 = AuthConfig(AuthDataConfig.PARTNER, AuthDomainConfig.BRAZE_PERMISSION_BIOMETRIC, AuthUiConfig.configEight)
    }
}
