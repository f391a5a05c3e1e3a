/*
 * Plugs cashout into the shared OTP flow by reading the confirm-details data and the cashout input
 * from the screen's Bundle extras. verifyOtp checks the input with the parser, submits the code
 * through the repository, and maps each validation result to completion, an error, or the prepare
 * path. On success it sends the Braze and Amplitude confirm-code events before completing.
 * requestOtp resends the code and records an attempt against the phone number. Every method that
 * reads extras throws on missing input when it is called, before any Completable is returned.
 */
package co.fentetia.atlas.cashout.otp.domain

import android.os.Bundle
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalytics
import co.fentetia.atlas.cashout.banks.domain.InternalCashoutRepo
import co.fentetia.atlas.cashout.confirmdetails.data.ClabeAndDebitCardParser
import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.atlas.cashout.otp.analytics.CashoutOtpAnalyticsImpl
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.domain.OtpUseCase
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.ConfirmDetailsData
import io.reactivex.Completable

class CashoutOtpUseCaseImpl(
    val analytics: ConfirmDetailsAnalytics,
    val repo: InternalCashoutRepo,
    val parser: ClabeAndDebitCardParser,
    val attemptsChecker: OtpAttemptsChecker,
    val analyticsImpl: CashoutOtpAnalyticsImpl,
    val brazeAnalytics: CashoutBrazeAnalytics
) : OtpUseCase {

    /**
     * There is nothing to release, because the use case keeps no per-session state.
     */
    override fun release() {}

    /**
     * This method never completes normally. After the extras check passes, it always signals
     * CashoutWrongPhoneClickedException so the caller can return to the details step with the
     * data.
     */
    override fun prepare(extraArgs: Bundle?): Completable {

        // A null Bundle throws IllegalArgumentException at once, rather than inside the returned
        // Completable.
        requireNotNull(extraArgs) { "extraArgs is required for cashout otp flow" }

        // The `as?` cast makes a value of any other type fail this check the same way a missing
        // value does.
        val data = requireNotNull(extraArgs.getSerializable("confirm_details_data") as? ConfirmDetailsData) {
            "ARG_CONFIRM_DETAILS_DATA extra is required for cashout otp flow"
        }

        return Completable.error(CashoutWrongPhoneClickedException(data))
    }

    override fun verifyOtp(
        extraArgs: Bundle?,
        otpMode: OtpMode,
        phoneNumber: String,
        otpCode: String
    ): Completable {

        // All three required extras are checked before the repository is touched, so bad arguments
        // never reach the network.
        requireNotNull(extraArgs) { "extraArgs is required for cashout otp flow" }

        val data = requireNotNull(extraArgs.getSerializable("confirm_details_data") as? ConfirmDetailsData) {
            "ARG_CONFIRM_DETAILS_DATA extra is required for cashout otp flow"
        }

        val cashoutInput = requireNotNull(extraArgs.getString("cashout_input")) {
            "ARG_CASHOUT_INPUT extra is required for cashout otp flow"
        }

        // The parser runs again here even though the caller must already have validated the input.
        // A non-Valid result throws instead of returning an error Completable.
        val inputType = parser.validate(cashoutInput)
        require(inputType is InputType.Valid) {
            "Cashout Input Type must be valid for Otp. Do validation checks before launching Otp"
        }
        // If the flag is absent, it defaults to true, so the input is saved unless the caller opts
        // out.
        val needSaveInput = extraArgs.getBoolean("need_to_save_input", true)

        // Success completes the stream. BackendError becomes CashoutBackendErrorException with the
        // backend text. FrontendError is routed through prepare and so ends as
        // CashoutWrongPhoneClickedException.
        return repo.verifyOtpForCashout(data, cashoutInput, inputType, needSaveInput, otpCode)
            .flatMapCompletable { result ->
                when (result) {
                    is ValidationResult.Success -> {
                        // Analytics run only on the success branch, so failed or rejected codes
                        // send none of these events.
                        brazeAnalytics.logEvent("View: Post Disbursement Home Screen")
                        // Report the confirm-code screen exit
                        val exit = Amplitude.ExitValue.NEXT
                        // The properties must be set before sendEvent, which reports the screen
                        // under the same name the analytics factory registered. A successful exit
                        // is reported with zero invalid attempts, Auto-Filled set to false, and
                        // Exit set to NEXT.
                        analyticsImpl.setEventProperty("Cashout: Confirm Code", "Invalid Attempts", 0)
                        analyticsImpl.setEventProperty("Cashout: Confirm Code", "Auto-Filled", false)
                        analyticsImpl.setEventProperty("Cashout: Confirm Code", "Phone Number", null)
                        analyticsImpl.setEventProperty("Cashout: Confirm Code", "Exit", exit)
                        analyticsImpl.sendEvent("Cashout: Confirm Code")
                        // The confirm-details events are sent last and are keyed by the outlet the
                        // cashout was made to.
                        analytics.sendConfirmDetailsEvents(
                            data.cashoutOutlet
                        )
                        Completable.complete()
                    }

                    is ValidationResult.BackendError -> Completable.error(
                        CashoutBackendErrorException(
                            data,
                            result.error
                        )
                    )

                    is ValidationResult.FrontendError -> prepare(extraArgs)
                }
            }
    }

    /**
     * Resends the code for the outlet and cashout type in the data. The code argument and the OTP
     * mode are not read here.
     */
    override fun requestOtp(
        extraArgs: Bundle?,
        otpMode: OtpMode,
        phoneNumber: String,
        otpCode: String?
    ): Completable {
        requireNotNull(extraArgs) { "extraArgs is required for cashout otp flow" }
        val data = requireNotNull(extraArgs.getSerializable("confirm_details_data") as? ConfirmDetailsData) {
            "ARG_CONFIRM_DETAILS_DATA extra is required for cashout otp flow"
        }
        // The attempt is recorded when the resend is subscribed to, not when it succeeds, so a
        // failed resend still counts. Each resubscription, such as a retry, records one more
        // attempt.
        return repo
            .resendOtpForCashout(data.cashoutOutlet, data.cashoutType)
            .doOnSubscribe {
                attemptsChecker.recordAttempt(
                    phoneNumber,
                    OtpAttemptsStorage.OtpAttemptsStorageMode.CASHOUT
                )
            }

    }

    /**
     * Cancelling needs no cleanup, because nothing is held between calls.
     */
    override fun cancel() {}

    /**
     * The cashout flow never asks for a phone number, so submitting one completes at once with no
     * effect.
     */
    override fun submitPhoneNumber(
        phoneNumber: String,
        otpMode: OtpMode,
        extraArgs: Bundle?
    ): Completable {
        return Completable.complete()
    }

}
