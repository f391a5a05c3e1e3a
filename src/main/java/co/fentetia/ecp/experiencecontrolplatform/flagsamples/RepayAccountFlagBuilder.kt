/*
 * FlagBuilder subclass; remoteFlagName is its only member, set to a fixed string.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.builder.FlagBuilder

class RepayAccountFlagBuilder : FlagBuilder() {
    override val remoteFlagName: String = "REPAY_SELECTOR_SCREEN"
}
