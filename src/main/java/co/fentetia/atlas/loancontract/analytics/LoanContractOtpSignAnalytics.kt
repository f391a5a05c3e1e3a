/*
 * Declares the "Loan Agreement: Otp Sign" event with an exit property, a true/false "Verified"
 * property and two count properties that list no values. trackOtpSignResult then records one
 * signing outcome by assigning those properties and tracking the given exit.
 */
package co.fentetia.atlas.loancontract.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import exits.AmplitudeExit2
import javax.inject.Inject
import co.fentetia.analytics.amplitude.AmplitudeAnalytics

public class LoanContractOtpSignAnalytics @Inject constructor() : AmplitudeAnalytics(
    {
        event("Loan Agreement: Otp Sign") {
            addValues(
                "Exit",
                values = listOf(
                    AmplitudeExit2.LoanAgreementExit,
                    AmplitudeExit2.OtpSignExit
                )
            )

            addValues(
                "Verified",
                values = listOf(
                    false,
                    true
                )
            )

            addValues("Invalid attempts")
            addValues("OTP resent")
        }
    }
) {
    public fun trackOtpSignResult(
        exitValue: AmplitudeExit,
        verified: Boolean,
        invalidAttempts: Int,
        otpResent: Int
    ) {
        // The event name and property keys repeat the strings declared above character for
        // character, so each assignment targets the declared event.
        assignEventProperty("Loan Agreement: Otp Sign", "Verified", verified)
        assignEventProperty(
            "Loan Agreement: Otp Sign",
            "Invalid attempts", value = invalidAttempts
        )
        assignEventProperty("Loan Agreement: Otp Sign", "OTP resent", value = otpResent)

        // trackExit is called only after all three properties are assigned.
        trackExit(exitValue)
    }
}
