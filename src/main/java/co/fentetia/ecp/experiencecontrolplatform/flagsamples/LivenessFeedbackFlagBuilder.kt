/*
 * FlagBuilder subclass adding nothing beyond overriding remoteFlagName with a constant string.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.builder.FlagBuilder

class LivenessFeedbackFlagBuilder : FlagBuilder() {
    override val remoteFlagName: String = "PH_UO_LIVENESS_FEEDBACK"
}
