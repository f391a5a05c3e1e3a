package exits

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.analytics.ExitEvents

/** The exits that the screens' analytics declare under their own names. */
object AmplitudeExit2 {
    /** The loan agreement's read-and-accept screen: accepting the contract, or leaving the agreement. */
    val ReadAndAcceptExit = ExitEvents.ACCEPT
    val LoanAgreementExit = AmplitudeExit.BACK
    /** The service interruption screen's continue button. */
    val ContinueButton = AmplitudeExit.CONTINUE
}
