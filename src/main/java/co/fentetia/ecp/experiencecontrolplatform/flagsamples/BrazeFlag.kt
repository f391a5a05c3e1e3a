/*
 * Wraps a feature flag's raw string value as a FeatureFlag.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.FeatureFlag

class BrazeFlag(override val value: String) : FeatureFlag
