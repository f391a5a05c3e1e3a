/*
 * Wraps the string value of the referral experiment flag and describes the country parameter that
 * targets it.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.Parameter
import co.fentetia.ecp.experiencecontrolplatform.Params
import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

/**
 * This class serves as the referral experimental flag.
 */

class ReferralsExperimentFlag(override val value: String) : Flag {
    /**
     * The country is private, so callers reach it only through asList, as one parameter named
     * country.
     */
    data class Parameters(
        private val country: String
    ) : Params {
        override fun asList(): List<Parameter> = listOf(
            Parameter("country", country)
        )
    }
}
