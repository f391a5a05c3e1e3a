/*
 * Carries a String value as a Flag, with no further members.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.Flag

class PhAlternativeFlowFlag(override val value: String) : Flag<String>
