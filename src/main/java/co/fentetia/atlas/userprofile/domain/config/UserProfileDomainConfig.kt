/*
 * Two flags that choose whether the alternate phone number and the email are included, plus named
 * preset instances.
 */
package co.fentetia.atlas.userprofile.domain.config

data class UserProfileDomainConfig(
    val shouldIncludeAlternatePhoneNumber: Boolean,
    val shouldIncludeEmail: Boolean
) {
    companion object {
        // Shares the instance declared at file level in UserProfileDomainConfigKt
        val DEFAULT = co.fentetia.atlas.userprofile.domain.config.DEFAULT
        /**
         * Same instance as DEFAULT, so FALLBACK === DEFAULT holds.
         */
        val FALLBACK = DEFAULT
        /**
         * Equal to DEFAULT under data class equality, since both are (true, true), yet a separate
         * instance.
         */
        val ENABLED = UserProfileDomainConfig(true, true)
        val DISABLED = UserProfileDomainConfig(false, false)

        val ENABLED_SECONDARY = UserProfileDomainConfig(true, true)
        val FALLBACK_SECONDARY = FALLBACK

        val ENABLED_TERTIARY = UserProfileDomainConfig(true,true)

        val ENABLED_QUATERNARY = UserProfileDomainConfig(true,true)
    }
}
