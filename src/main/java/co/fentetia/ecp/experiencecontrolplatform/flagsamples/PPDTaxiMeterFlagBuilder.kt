/*
 * A FeatureFlagBuilder subclass whose only override is the remote flag name string.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.builder.FeatureFlagBuilder

class PPDTaxiMeterFlagBuilder : FeatureFlagBuilder() {
    override val remoteFlagName: String = "IN_PPD_V2_TAXI_METER"
}
