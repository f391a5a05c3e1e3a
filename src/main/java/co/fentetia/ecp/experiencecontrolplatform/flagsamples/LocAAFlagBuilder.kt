/*
 * Sets the remote flag name LOC_AA_TEST; everything else comes from StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class LocAAFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String = "LOC_AA_TEST"
}
