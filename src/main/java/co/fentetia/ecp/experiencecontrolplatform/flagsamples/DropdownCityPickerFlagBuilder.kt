/*
 * A FlagBuilder whose only override is a fixed remoteFlagName string.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.builder.FlagBuilder

class DropdownCityPickerFlagBuilder : FlagBuilder() {
    override val remoteFlagName: String = "PH_UO_POB"
}
