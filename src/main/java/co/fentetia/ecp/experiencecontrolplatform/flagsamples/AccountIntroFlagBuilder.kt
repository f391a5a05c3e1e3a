/*
 * FlagBuilder subclass that only overrides remoteFlagName, fixing it to one constant.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.builder.FlagBuilder

class AccountIntroFlagBuilder : FlagBuilder() {
    override val remoteFlagName: String = "PH_ACCOUNT_INTRO"
}
