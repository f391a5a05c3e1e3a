/*
 * FlagBuilder subclass whose single override sets remoteFlagName to a constant string.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.builder.FlagBuilder

class PhAlternativeFlowFlagBuilder : FlagBuilder() {
    override val remoteFlagName: String = "PH_UO_ALTERNATIVE_APPLICATION"
}
