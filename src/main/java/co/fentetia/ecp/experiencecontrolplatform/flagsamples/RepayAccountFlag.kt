/*
 * Flag implementation holding the constructor's String as its value property.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.Flag

class RepayAccountFlag(override val value: String) : Flag<String>
