/*
 * Sets the remote flag name BIOMETRIC_AUTH_ENABLED; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class BiometricAuthEnabledFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String = "BIOMETRIC_AUTH_ENABLED"
}
