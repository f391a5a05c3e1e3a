package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.Params
import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

/**
 * This class serves as sample flag
 */

class ShowTalaStatusFlag(override val value: String) : Flag<String, Params>
