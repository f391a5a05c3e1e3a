/*
 * Runs the cash-out OTP steps behind the shared OtpUseCase contract. Requesting and verifying an
 * OTP both read OtpScreenParameters from the extras bundle and pass its channel, category details
 * and user inputs to the remote data source. Requesting records an attempt when subscribed. A
 * successful verification fires Braze and Amplitude events before completing. prepare always
 * fails, and submitPhoneNumber, cancel and release do nothing.
 */
package co.fentetia.atlas.tiab.cashout.domain.otp

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.domain.OtpUseCase
import co.fentetia.atlas.tiab.cashout.analytics.CashoutOtpAmplitudeAnalyticsImpl
import co.fentetia.atlas.tiab.cashout.analytics.OtpAmplitudeAnalytics
import co.fentetia.atlas.tiab.cashout.analytics.OtpBrazeAnalytics
import co.fentetia.atlas.tiab.cashout.analytics.OtpBrazeAnalyticsImpl
import co.fentetia.atlas.tiab.cashout.api.navigation.OtpScreenParameters
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpRepoImpl
import co.fentetia.atlas.tiab.cashout.data.otp.datasource.CashOutOtpRemoteDataSourceImpl
import co.fentetia.cashout.activity.details.domain.ValidationResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each collaborator is cast to its concrete class before use, so the repo, its data source, the
 * checker and both analytics must be those exact implementations or the call throws a
 * ClassCastException.
 */
internal class CashOutOtpUseCaseImpl(private val repo: CashOutOtpRepo,
                                     private val attemptsChecker: OtpAttemptsChecker,
                                     private val amplitudeAnalytics: OtpAmplitudeAnalytics,
                                     private val brazeAnalytics: OtpBrazeAnalytics) : OtpUseCase {

    /**
     * Always returns a failing Completable, so subscribers get an IllegalArgumentException with
     * the same message a failed verification uses.
     */
    override fun prepare(extraArgs: Bundle?): Completable {
        return Completable.error(IllegalArgumentException("Invalid state for cashout otp flow"))
    }

    /**
     * Completes at once and ignores every argument, so no phone number is sent from here.
     */
    override fun submitPhoneNumber(
        phoneNumber: String,
        otpMode: OtpMode,
        extraArgs: Bundle?,
    ): Completable = Completable.complete()

    override fun verifyOtp(
        extraArgs: Bundle?,
        otpMode: OtpMode,
        phoneNumber: String,
        otpCode: String,
    ): Completable {
        // A null bundle or missing otp_screen_parameters throws when verifyOtp is called, before
        // any Completable exists, not as a stream error.
        val flowParameters = extraArgs
            ?: throw IllegalArgumentException("extraArgs is required for cashout otp flow")
        val otpScreenParameters = flowParameters.getParcelable<Parcelable>("otp_screen_parameters") as? OtpScreenParameters
            ?: throw IllegalArgumentException("otpScreenParameters is required for cashout otp flow")
        val channel = otpScreenParameters.channel
        val categoryDetails = otpScreenParameters.categoryDetails
        val userInputs = otpScreenParameters.userInputs
        // Single.fromPublisher needs the data source to emit exactly one result; an empty or
        // multi-item stream ends in an error instead.
        return Single.fromPublisher(((repo as CashOutOtpRepoImpl).remoteDataSource as CashOutOtpRemoteDataSourceImpl)
            .verifyOtp(channel, categoryDetails, userInputs, otpCode).toFlowable())
            .flatMapCompletable { if (it is ValidationResult.Success) {

                (brazeAnalytics as OtpBrazeAnalyticsImpl).logEvent("View: Post Disbursement Home Screen")
                (amplitudeAnalytics as CashoutOtpAmplitudeAnalyticsImpl).logExitEvent()
                (amplitudeAnalytics as CashoutOtpAmplitudeAnalyticsImpl).logClaimMyLoanEvent(otpScreenParameters.channel.title)
                // Completion is signalled only after the Braze event and both Amplitude events
                // have fired, in that order.
                Completable.complete()
            } else {
                // Any result other than Success becomes this IllegalArgumentException, which
                // shares its type and message with prepare's error.
                Completable.error(IllegalArgumentException("Invalid state for cashout otp flow"))
            }
        }
    }

    override fun cancel() {
        // NO-OP
    }

    override fun release() {
        // NO-OP
    }

    override fun requestOtp(
        extraArgs: Bundle?,
        otpMode: OtpMode,
        phoneNumber: String,
        otpCode: String?,
    ): Completable {
        // Same extras contract as verifyOtp: missing extras or parameters throw synchronously.
        val flowParameters = extraArgs
            ?: throw IllegalArgumentException("extraArgs is required for cashout otp flow")
        val otpScreenParameters = flowParameters.getParcelable<Parcelable>("otp_screen_parameters") as? OtpScreenParameters
            ?: throw IllegalArgumentException("otpScreenParameters is required for cashout otp flow")
        val channel = otpScreenParameters.channel
        val categoryDetails = otpScreenParameters.categoryDetails
        val userInputs = otpScreenParameters.userInputs
        // Completable.fromPublisher drops emitted items and relays only completion or error. The
        // attempt is recorded on subscribe, before the request ends, so failed requests and every
        // resubscription still count under CASHOUT_TIAB.
        return Completable.fromPublisher(((repo as CashOutOtpRepoImpl).remoteDataSource as CashOutOtpRemoteDataSourceImpl)
            .getOtp(channel, categoryDetails, userInputs).toFlowable<Any>())
            .doOnSubscribe { (attemptsChecker as OtpAttemptsCheckerImpl).recordAttempt(phoneNumber, OtpAttemptsStorage.OtpAttemptsStorageMode.CASHOUT_TIAB) }
    }
}
