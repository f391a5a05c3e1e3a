package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag
import co.fentetia.ecp.experiencecontrolplatform.Params

/**
 * In the ECP, the Flag interface gives the ECP a handle on the value of a remote feature flag.
 * You can implement variants as desired. For example,
 * you might want the value of the flag to hold information about an experiment at
 * once like the experiment ID and the variant ID.
 */
class MxShowGuaranteedApprovalCardFlag(override val value: String) : Flag<String, Params>
