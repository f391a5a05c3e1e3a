/*
 * Wraps a UserProfileDomainConfig in a data class so it can travel as one config object. The
 * companion holds one ready-made wrapper per domain constant.
 */
package co.fentetia.atlas.userprofile.config

import co.fentetia.atlas.userprofile.domain.config.UserProfileDomainConfig

data class UserProfileConfig(val userProfileDomainConfig: UserProfileDomainConfig) {
    /**
     * Since this is a data class, any two wrappers around the same domain constant compare equal,
     * so these shared instances need no identity checks.
     */
    companion object {
        val defaultConfig = UserProfileConfig(UserProfileDomainConfig.DEFAULT)
        val fallbackConfig = UserProfileConfig(UserProfileDomainConfig.FALLBACK)
        val enabledConfig = UserProfileConfig(UserProfileDomainConfig.ENABLED)
        val disabledConfig = UserProfileConfig(UserProfileDomainConfig.DISABLED)
        val enabledSecondaryConfig = UserProfileConfig(UserProfileDomainConfig.ENABLED_SECONDARY)
        val fallbackSecondaryConfig = UserProfileConfig(UserProfileDomainConfig.FALLBACK_SECONDARY)
        val enabledTertiaryConfig = UserProfileConfig(UserProfileDomainConfig.ENABLED_TERTIARY)
        val enabledQuaternaryConfig = UserProfileConfig(UserProfileDomainConfig.ENABLED_QUATERNARY)
    }
}
