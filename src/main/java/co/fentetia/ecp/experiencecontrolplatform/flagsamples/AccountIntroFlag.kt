/*
 * Wraps a String value as a Flag with no added behavior.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.Flag

class AccountIntroFlag(override val value: String) : Flag<String>
