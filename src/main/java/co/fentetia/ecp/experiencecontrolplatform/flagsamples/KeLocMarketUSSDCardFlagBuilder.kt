/*
 * Sets the remote flag name KE_USSD_CARDS; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class KeLocMarketUSSDCardFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String = "KE_USSD_CARDS"
}
