/*
 * Flag<String> implementation that just carries the value passed to its constructor.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.flag.Flag

class LivenessFeedbackFlag(override val value: String) : Flag<String>
