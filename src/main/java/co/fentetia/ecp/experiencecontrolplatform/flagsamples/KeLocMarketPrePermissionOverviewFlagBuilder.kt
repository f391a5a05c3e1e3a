/*
 * Points the inherited string flag builder at the remote name KE_PERMISSIONOVERVIEW_EXPERIMENT;
 * its only override is that name.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class KeLocMarketPrePermissionOverviewFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String = "KE_PERMISSIONOVERVIEW_EXPERIMENT"
}
