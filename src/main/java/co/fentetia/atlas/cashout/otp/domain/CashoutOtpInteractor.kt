/*
 * Runs the OTP step of a cashout. Both requesting and verifying read a ConfirmDetailsData from the
 * Bundle extras, call the cashout repository, and return an Rx Completable. Verification also
 * needs the raw "cashout_input" string, which must parse to CashoutInput.Valid. Its
 * CashoutValidationResult is then turned into analytics and navigation. For a multidraw cashout, a
 * store flag must first be written through lpsRepository before the amount-deposited screen opens.
 * Missing or wrongly typed extras throw at call time, before any Completable exists.
 */
package co.fentetia.atlas.cashout.otp.domain

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalytics
import co.fentetia.atlas.cashout.confirmdetails.data.CashoutConfirmOtpViewModel
import co.fentetia.atlas.cashout.confirmdetails.domain.CashoutInput
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDeposited
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedNavigator
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.cashout.activity.details.ConfirmDetailsAnalytics
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.loansending.LoanSendingAnalytics
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationCoroutineScope
import co.fentetia.navigation.NavigationRouter
import amplitude.AmplitudeExit2
import co.fentetia.cashoutoptions.cashout.banks.presentation.BaseConfirmDetailsViewModel
import io.reactivex.Completable
import otpinteractor.OtpInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import validation.CashoutValidationResult
import lps.LpsStorage
import otpanalytics.OtpAnalytics
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

/**
 * Implements OtpInteractor only for OtpMode.CASH_OUT. Every other mode makes getAnalyticsName
 * throw, and the success branches call that method.
 */
@StabilityInferred(parameters = 0)
internal class CashoutOtpInteractor @Inject constructor(
    private val amountDepositedNavigator: AmountDepositedNavigator,
    private val analytics: ConfirmDetailsAnalytics,
    private val cashoutRepository: BaseConfirmDetailsViewModel,
    private val cashoutInputParser: CashoutConfirmOtpViewModel,
    private val confirmDetailsNavigator: ConfirmDetailsNavigator,
    private val homeNavigator: HomeNavigator,
    private val loanSendingAnalytics: LoanSendingAnalytics,
    private val lpsStorage: LpsStorage,
    private val lpsRepository: LpsRepository,
    private val otpAttemptsChecker: OtpAttemptsChecker,
    private val otpAnalytics: OtpAnalytics,
    private val navigationCoroutineScope: NavigationCoroutineScope,
    private val navigation: NavigationRouter,
    private val cashoutBrazeAnalytics: CashoutBrazeAnalytics,
) : OtpInteractor {

  /**
   * The extras checks run when this method is called. A missing bundle or data entry throws
   * directly to the caller instead of being emitted as a Completable error.
   */
  override fun requestOtp(phoneNumber: String, otpMode: OtpMode, extraArgs: Bundle?): Completable {
    requireNotNull(extraArgs) { "extraArgs is required for cashout otp flow" }
    val confirmDetailsData = extraArgs.getSerializable("confirm_details_data") as? ConfirmDetailsData
      ?: throw IllegalArgumentException("ARG_CONFIRM_DETAILS_DATA extra is required for cashout otp flow")

    return cashoutRepository.requestCashoutOtp(
      cashoutOutlet = confirmDetailsData.cashoutOutlet,
      type = confirmDetailsData.cashoutType,
    ).doOnSubscribe {
      // The attempt is recorded in doOnSubscribe, so each subscription counts one attempt. A
      // Completable that is never subscribed records nothing.
      otpAttemptsChecker.recordAttempt(phoneNumber, OtpAttemptsStorage.OtpAttemptsStorageMode.CASHOUT)
    }
  }

  /**
   * Any mode other than CASH_OUT ends in error(), which throws IllegalStateException.
   */
  override fun getAnalyticsName(otpMode: OtpMode): String {
    return when (otpMode) {
      OtpMode.CASH_OUT -> "Cashout: Confirm Code"
      else -> error("Unexpected $otpMode given for CashoutOtpInteractor")
    }
  }

  override fun verifyOtp(phoneNumber: String, otpMode: OtpMode, otpCode: String, extraArgs: Bundle?): Completable {
    requireNotNull(extraArgs) { "extraArgs is required for cashout otp flow" }
    val confirmDetailsData = extraArgs.getSerializable("confirm_details_data") as? ConfirmDetailsData
      ?: throw IllegalArgumentException("ARG_CONFIRM_DETAILS_DATA extra is required for cashout otp flow")
    // getString returns null for an absent key, which requireNotNull turns into an
    // IllegalArgumentException.
    val cashoutInput = requireNotNull(extraArgs.getString("cashout_input")) {
      "ARG_CASHOUT_INPUT extra is required for cashout otp flow"
    }
    // Any parse result other than CashoutInput.Valid throws here, so the caller must validate the
    // input before starting the OTP screen.
    val validCashoutInput = cashoutInputParser.parse(cashoutInput) as? CashoutInput.Valid
      ?: throw IllegalArgumentException(
        "Cashout Input Type must be valid for Otp. Do validation checks before launching Otp",
      )

    // When the "need_to_save_input" key is absent, the default true is used.
    val needToSaveInputIfValidated = extraArgs.getBoolean("need_to_save_input", true)
    return cashoutRepository.verifyCashoutOtp(
      confirmDetailsData = confirmDetailsData,
      rawInput = cashoutInput,
      validInput = validCashoutInput,
      needToSaveInput = needToSaveInputIfValidated,
      cashoutOtp = otpCode,
    ).flatMapCompletable {
      // The repository's single validation result becomes the returned Completable.
      handleValidationResult(phoneNumber, confirmDetailsData, it, extraArgs)
    }
  }

  private fun handleValidationResult(
    phoneNumber: String,
    confirmDetailsData: ConfirmDetailsData,
    it: CashoutValidationResult,
    extraArgs: Bundle,
  ): Completable {
    // Of the branches shown, only the multidraw path inside Valid can complete with an error.
    // Failed, OtpRequired, Invalid and the loan path all complete normally after navigating.
    return when (it) {
      is CashoutValidationResult.Valid -> {
        cashoutBrazeAnalytics.trackValidated()
        when (confirmDetailsData.cashoutType) {
          is LoanDetails -> {
            otpAnalytics.trackEvent(getAnalyticsName(OtpMode.CASH_OUT), AmplitudeExit2.NEXT)
            analytics.trackNextClicked(confirmDetailsData.cashoutOutlet)
            homeNavigator.navigateHome()
            // launch returns at once, so the Completable completes without waiting for the
            // referral navigation. That navigation is started after navigateHome is called.
            navigationCoroutineScope.launch {
              navigation.navigate(Navigation.ReferralModelWithWait)
            }
            Completable.complete()
          }

          is MultidrawCashoutDetails -> setDisbursementCompletedFlag(confirmDetailsData)
        }
      }

      is CashoutValidationResult.Failed -> {
        // The server-supplied failure message is passed through to the error screen unchanged.
        confirmDetailsNavigator.showError(confirmDetailsData, it.message)
        Completable.complete()
      }

      is CashoutValidationResult.OtpRequired -> {
        // When the server asks for an OTP during OTP verification, the user sees a fixed error
        // text instead of a new code prompt.
        confirmDetailsNavigator.showError(confirmDetailsData, "403 OTP required")
        Completable.complete()
      }

      is CashoutValidationResult.Invalid -> {
        // For Invalid, the user returns to confirm details, with the data read again from the same
        // extras.
        navigateToConfirmDetails(extraArgs)
        Completable.complete()
      }
    }
  }

  override fun navigateToConfirmDetails(extraArgs: Bundle?) {
    requireNotNull(extraArgs) { "extraArgs is required for cashout otp flow" }
    val confirmDetailsData = extraArgs.getSerializable("confirm_details_data") as? ConfirmDetailsData
      ?: throw IllegalArgumentException("ARG_CONFIRM_DETAILS_DATA extra is required for cashout otp flow")
    confirmDetailsNavigator.showConfirmDetails(confirmDetailsData)
  }

  override val getOtpAnalytics: OtpAnalytics
    get() = otpAnalytics

  /**
   * rxCompletable runs this block only on subscription. It reads the LPS id and writes
   * "NeedDisbursementTrigger" = false for that id.
   */
  private fun setDisbursementCompletedFlag(confirmDetailsData: ConfirmDetailsData): Completable = rxCompletable {
    val lpsId = lpsStorage.getLpsId()
    val result = lpsRepository.setStoreData(
      StoreSetData(lpsId, "NeedDisbursementTrigger", false)
    )
    // Any non-success result ends the Completable with an error, with no analytics and no navigation.
    if (result is NetworkResult.Success) {
      otpAnalytics.trackEvent(getAnalyticsName(OtpMode.CASH_OUT), AmplitudeExit2.NEXT)
      loanSendingAnalytics.track("Cashout: Loan Sending")
      analytics.trackNextClicked(confirmDetailsData.cashoutOutlet)
      // This screen opens only after the store write succeeded. It pairs the confirm data with the
      // LPS details read at this moment.
      amountDepositedNavigator.show(AmountDeposited(confirmDetailsData, lpsStorage.getLpsDetails()))
    } else {
      error("Setting store data failed: $result")
    }
  }
}
