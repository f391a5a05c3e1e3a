/*
 * Subclasses FeatureFlagBuilder and overrides only its remote flag name.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import featureflagbuilder.FeatureFlagBuilder

/**
 * Sample implementation for FeatureFlagBuilder
 */
class PhCashOutUxRevampFlagBuilder : FeatureFlagBuilder () {
    /**
     * Hardcoded constant, so every instance reports the same remote flag name.
     */
    override val remoteFlagName: String = "PH_CO_UX_REVAMP"
}
