/*
 * Holds a String flag value and implements Flag with nothing else added.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.Flag

class DropdownCityPickerFlag(override val value: String) : Flag<String>
