package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.Params
import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

/**
 * A class for wrapping the feature flag value
 */
class PhMfHomeCardAbFTBsFlag(override val value: String) : Flag<String, Params>
