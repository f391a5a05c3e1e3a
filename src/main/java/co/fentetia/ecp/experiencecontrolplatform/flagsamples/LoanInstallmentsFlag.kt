package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.FlagParameters
import co.fentetia.ecp.experiencecontrolplatform.ParameterEntry
import flag.Flag

/**
 * In the ECP, the Flag interface gives the ECP a handle on the value of a remote feature flag.
 */
class LoanInstallmentsFlag(override val value: String) : Flag {

    data class Parameters(private val loanTerms: Int) : FlagParameters {

        /**
         * Yields a single entry keyed loanTermsCount; for example, Parameters(6) gives one entry
         * with value 6.
         */
        override fun asList() = listOf(
            ParameterEntry("loanTermsCount", loanTerms)
        )
    }

}
