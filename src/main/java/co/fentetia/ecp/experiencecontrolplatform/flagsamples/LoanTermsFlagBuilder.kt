/*
 * Maps this FlagBuilder subclass to one remote flag by name.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

class LoanTermsFlagBuilder : FlagBuilder() {
    override fun getRemoteFlagName(): String = "IN_INSTALMENTS_MVP"
}
