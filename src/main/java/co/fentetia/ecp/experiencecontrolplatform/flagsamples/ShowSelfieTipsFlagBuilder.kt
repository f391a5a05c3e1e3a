/*
 * Gives the string feature flag builder one fixed remote flag name; everything else comes from the
 * base builder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class ShowSelfieTipsFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String
        get() = "PH_KYC_SELFIETIPS"

}
