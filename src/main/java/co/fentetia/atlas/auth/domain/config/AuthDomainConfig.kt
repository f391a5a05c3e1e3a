/*
 * Holds the authentication feature flags as one immutable value, with fixed presets of it in the
 * companion. Presets differ only in which booleans are on. Because it is a data class, presets
 * with the same values compare equal and hash the same. The provider factories read single flags
 * off whichever instance they are given.
 */
package co.fentetia.atlas.auth.domain.config

/**
 * isPrivacyConsentRequired is the only parameter with a default, and no preset sets it, so every
 * preset here has it false.
 */
data class AuthDomainConfig(
    val shouldSendPromoterPromoCodeSegment: Boolean,
    val shouldShowNotificationPermission: Boolean,
    val shouldRequestNotificationPermissionThroughBraze: Boolean,
    val isPrivacyConsentRequired: Boolean = false,
    val enablePhoneNumberUpdateForUnAuthenticatedUser: Boolean,
    val isBiometricsAuthEnabled: Boolean,
) {
    companion object {
        /**
         * DEFAULT is the only preset with isBiometricsAuthEnabled false, and it is public while
         * every other preset is internal to the module.
         */
        val DEFAULT = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = false,
            shouldShowNotificationPermission = false,
            shouldRequestNotificationPermissionThroughBraze = true,
            enablePhoneNumberUpdateForUnAuthenticatedUser = false,
            isBiometricsAuthEnabled = false,
        )
        /**
         * BRAZE_PERMISSION, BIOMETRIC_ENABLED, PHONE_UPDATE and BRAZE_PERMISSION_BIOMETRIC hold
         * identical values, so they are equal under data-class equality.
         */
        internal val BRAZE_PERMISSION = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = false,
            shouldShowNotificationPermission = false,
            shouldRequestNotificationPermissionThroughBraze = true,
            enablePhoneNumberUpdateForUnAuthenticatedUser = false,
            isBiometricsAuthEnabled = true,
        )
        internal val BIOMETRIC_ENABLED = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = false,
            shouldShowNotificationPermission = false,
            shouldRequestNotificationPermissionThroughBraze = true,
            enablePhoneNumberUpdateForUnAuthenticatedUser = false,
            isBiometricsAuthEnabled = true,
        )
        internal val PROMOTER_PROMO_CODE = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = true,
            shouldShowNotificationPermission = false,
            shouldRequestNotificationPermissionThroughBraze = true,
            enablePhoneNumberUpdateForUnAuthenticatedUser = false,
            isBiometricsAuthEnabled = true,
        )
        /**
         * This is the only preset with enablePhoneNumberUpdateForUnAuthenticatedUser true; it also
         * sends the promoter segment and enables biometrics.
         */
        internal val PROMOTER_PROMO_CODE_BIOMETRIC = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = true,
            shouldShowNotificationPermission = false,
            shouldRequestNotificationPermissionThroughBraze = true,
            enablePhoneNumberUpdateForUnAuthenticatedUser = true,
            isBiometricsAuthEnabled = true,
        )
        internal val PHONE_UPDATE = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = false,
            shouldShowNotificationPermission = false,
            shouldRequestNotificationPermissionThroughBraze = true,
            enablePhoneNumberUpdateForUnAuthenticatedUser = false,
            isBiometricsAuthEnabled = true,
        )
        /**
         * This is the only preset that sets shouldShowNotificationPermission true and
         * shouldRequestNotificationPermissionThroughBraze false.
         */
        internal val BIOMETRIC_ONLY = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = false,
            shouldShowNotificationPermission = true,
            shouldRequestNotificationPermissionThroughBraze = false,
            enablePhoneNumberUpdateForUnAuthenticatedUser = false,
            isBiometricsAuthEnabled = true,

            )
        internal val BRAZE_PERMISSION_BIOMETRIC = AuthDomainConfig(
            shouldSendPromoterPromoCodeSegment = false,
            shouldShowNotificationPermission = false,
            shouldRequestNotificationPermissionThroughBraze = true,
            enablePhoneNumberUpdateForUnAuthenticatedUser = false,
            isBiometricsAuthEnabled = true,
        )
    }
}
