/*
 * Subclasses FeatureFlagBuilder, overriding only the remote flag name string it exposes.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.builder.FeatureFlagBuilder

class BrazeFlagBuilder : FeatureFlagBuilder() {
    override val remoteFlagName: String = "IN_Braze_Traffic"
}
