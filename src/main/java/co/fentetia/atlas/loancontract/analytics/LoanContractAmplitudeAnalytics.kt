/*
 * Registers the "Loan Agreement: Read & Accept" Amplitude event, with its "Exit" property limited
 * to two values: the read-and-accept exit or the loan-agreement exit.
 */
package co.fentetia.atlas.loancontract.analytics

import exits.AmplitudeExit2
import javax.inject.Inject
import co.fentetia.analytics.amplitude.AmplitudeAnalytics

public class LoanContractAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics(
    {
        event("Loan Agreement: Read & Accept") {
            addValues(
                "Exit",
                values = listOf(
                    AmplitudeExit2.ReadAndAcceptExit,
                    AmplitudeExit2.LoanAgreementExit
                )
            )
        }
    }
)
