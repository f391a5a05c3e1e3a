/*
 * Shows the pricing-test loan-sending screen for a disbursement status passed in the intent
 * extras. onCreate injects the activity's dependencies first, then reads the required status
 * extra. It turns that status into a PricingTestLoanSendingUiState and hands it to a Compose
 * screen. The continue and close actions both end the activity. Contact-us opens the contact-us
 * activity.
 */
package co.fentetia.atlas.cashout.loansending.pricingtest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityComponent
import co.fentetia.atlas.cashout.loansending.pricingtest.compose.PricingTestLoanSendingScreenComposable
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskContactUsActivity
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskContactUsLauncher
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskContactUsLauncherImpl
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutProcessingStatus
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import java.io.Serializable
import javax.inject.Inject
import ls.b_2
import mx.com.tala.R

class PricingTestLoanSendingActivity : StatesDelegationActivity() {
  @Inject
  lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

  @Inject
  lateinit var cashoutDateTimeFormatter: CashoutDateTimeFormatter

  @Inject
  lateinit var zendeskLauncher: InvisibleZendeskContactUsLauncher

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the lateinit fields are set before any base-class
    // code runs. That includes the field that provideActivityFeatures returns.
    findBindings<PricingTestLoanSendingActivityComponent.ParentBindings>()
      .pricingTestLoanSendingActivityComponentFactory()
      .create(this)
      .inject(this)

    super.onCreate(savedInstanceState)
    // The block runs only when the extras contain KEY_DISBURSEMENT_STATUS. requireNotNull throws
    // IllegalArgumentException if the value read back is null.
    ExtraDataProvider.withRequiredExtras(this, arrayOf(KEY_DISBURSEMENT_STATUS)) { extras ->
      val disbursementStatus: CashoutDisbursementStatus = requireNotNull(
        b_2.G(extras, KEY_DISBURSEMENT_STATUS, CashoutDisbursementStatus::class.java) as CashoutDisbursementStatus?
      )
      // This when covers all four processing statuses, so a new status would need a branch here.
      // ONGOING and DELAYED both show the channel name with a time formatted from the status.
      val uiState = when(disbursementStatus.processingStatus) {
        CashoutProcessingStatus.ONGOING -> PricingTestLoanSendingUiState(
          cashOutChannelName = disbursementStatus.cashoutName,
          estimatedTime = cashoutDateTimeFormatter.format(disbursementStatus),
        )
        CashoutProcessingStatus.DELAYED -> PricingTestLoanSendingUiState(
          cashOutChannelName = disbursementStatus.cashoutName,
          estimatedTime = cashoutDateTimeFormatter.format(disbursementStatus),
        )
        // Once past the delay, the screen shows a fixed estimated-time text instead of a formatted
        // time.
        CashoutProcessingStatus.POST_DELAYED -> PricingTestLoanSendingUiState(
          cashOutChannelName = disbursementStatus.cashoutName,
          estimatedTime = getString(R.string.loan_estimated_time),
        )
        // For an unavailable channel, both fields show the same disabled-title string, and the
        // channel name from the status is ignored.
        CashoutProcessingStatus.UNAVAILABLE -> PricingTestLoanSendingUiState(
          cashOutChannelName = getString(R.string.cash_out_header_disabled_title),
          estimatedTime = getString(R.string.cash_out_header_disabled_title),
        )
      }

      initComposable(uiState)
    }
  }

  /**
   * setContent replaces the activity's view with this composable. uiState is captured once, so the
   * screen does not update if the status changes later.
   */
  private fun initComposable(uiState: PricingTestLoanSendingUiState) {
    setContent {
      TalaTheme {
        PricingTestLoanSendingScreenComposable(
          uiState = uiState,
          onContinueClicked = {
            finish()
          },
          onCloseClicked = {
            finish()
          },
          onContactUsClicked = {
            // Opens the contact-us screen from the launcher's own activity, without a support reason
            val activity: Activity = (zendeskLauncher as InvisibleZendeskContactUsLauncherImpl).activity
            val intent = Intent(activity, InvisibleZendeskContactUsActivity::class.java)
              .putExtra("support_reason", null as Serializable?)
            activity.startActivity(intent)
          },
        )
      }
    }
  }

  /**
   * The base activity gets the session-tracking features injected in onCreate. Reading them before
   * injection would throw because the property is lateinit.
   */
  override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

  companion object {
    /**
     * Intent extra key for the CashoutDisbursementStatus. It must match the key the caller used
     * when starting this activity.
     */
    private const val KEY_DISBURSEMENT_STATUS = "disbursement_status"
  }
}
