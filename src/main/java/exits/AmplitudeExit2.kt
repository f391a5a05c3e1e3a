package exits

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.analytics.ExitEvents

/** The exits that the screens' analytics declare under their own names. */
object AmplitudeExit2 {
    /** The loan agreement's read-and-accept and OTP signing screens: accepting or verifying the contract, or leaving the agreement. */
    val ReadAndAcceptExit = ExitEvents.ACCEPT
    val LoanAgreementExit = AmplitudeExit.BACK

    /** The contract's OTP signing screen: the code sent for verification. */
    val OtpSignExit = AmplitudeExit("Verify")

    /** The service interruption screen's continue button. */
    val ContinueButton = AmplitudeExit.CONTINUE
}
