package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

/**
 * A class for wrapping the value of the BiometricAuthEnabledFlag feature flag.
 */

class BiometricAuthEnabledFlag(override val value: String) : Flag
