package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import featureflag.FeatureFlag

/**
 * Sample implementation for FeatureFlag
 */
class PhCashOutUxRevampFlag(
    override val value: String,
) : FeatureFlag<String>
