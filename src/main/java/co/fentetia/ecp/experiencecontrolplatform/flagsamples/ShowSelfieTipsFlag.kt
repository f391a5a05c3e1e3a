/*
 * Wraps one String value, exposed through the overridden Flag property.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

class ShowSelfieTipsFlag(
    override val value: String,
) : Flag
