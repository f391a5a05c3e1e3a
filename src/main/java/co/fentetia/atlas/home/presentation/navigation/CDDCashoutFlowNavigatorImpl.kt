/*
 * Sends each cash-out flow destination to the screen that shows it. Most branches get an Activity
 * from one of the injected navigators, put the destination's fields into an Intent, and start it.
 * The popular-banks branch does not start an activity itself. It hands off to either the TIAB
 * navigator or the popular-banks navigator, depending on a feature flag that is read on every
 * call.
 */
package co.fentetia.atlas.home.presentation.navigation

import android.content.Intent

import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorImpl
import co.fentetia.atlas.cashout.loansending.LoanSendingActivity
import co.fentetia.atlas.cashout.loansending.presentation.navigation.LoanSendingNavigatorImpl
import co.fentetia.atlas.cashout.loansending.pricingtest.PricingTestLoanSendingActivity
import co.fentetia.atlas.cashout.processed.navigation.CashOutOtcProcessedNavigatorImpl
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedActivity
import co.fentetia.atlas.cashout.qrcode.navigation.QrCodeInstructionsNavigatorImpl
import co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.model.LoanSendingModel

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the CDDCashoutFlowNavigator implementation in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class CDDCashoutFlowNavigatorImpl @Inject constructor(
    private val popularBanksCashoutNavigator: PopularBanksCashoutNavigatorImpl,
    private val loanSendingNavigator: LoanSendingNavigatorImpl,
    private val cashoutConfirmDetailsNavigator: CashoutConfirmDetailsNavigatorImpl,
    private val cashOutOtcProcessedNavigator: CashOutOtcProcessedNavigatorImpl,
    private val cashOutTiabFeatureFlagProvider: CashOutTiabFeatureFlagProviderImpl,
    private val cashOutTiabNavigator: CashOutTiabNavigator,
    private val qrCodeInstructionsNavigator: QrCodeInstructionsNavigatorImpl
) : CDDCashoutFlowNavigator {

    override fun navigate(destination: CDDCashoutFlow.NavigationDestination) {
        // Only the two loan-sending branches use this activity; the other branches start from the
        // activity held by their own navigator.
        val activity = loanSendingNavigator.activity
        when (destination) {
            is CDDCashoutFlow.NavigationDestination.CashOutOtcProcessed -> {
                // The OTC-processed screen starts from its navigator's activity, and createIntent
                // packs the destination's navigation args into the intent.
                val otcActivity = cashOutOtcProcessedNavigator.activity
                otcActivity.startActivity(
                    CashOutOtcProcessedActivity.createIntent(otcActivity, destination.navigationArgs)
                )
            }

            is CDDCashoutFlow.NavigationDestination.CashoutConfirmDetails -> {
                // The confirm-details screen follows the same pattern as the OTC branch, passing
                // destination.data to ConfirmDetailsActivity.createIntent.
                val confirmActivity = cashoutConfirmDetailsNavigator.activity
                confirmActivity.startActivity(
                    ConfirmDetailsActivity.createIntent(confirmActivity, destination.data)
                )
            }

            is CDDCashoutFlow.NavigationDestination.LoanSending -> {
                // The done-button navigation travels inside a LoanSendingModel under the
                // "loan_sending_model" key, so the receiving screen must read that same key.
                val model = LoanSendingModel(destination.doneButtonClickNavigation)
                val intent = Intent(activity, LoanSendingActivity::class.java)
                intent.putExtra("loan_sending_model", model)
                intent.putExtra("disbursement_status", destination.disbursementStatus)
                activity.startActivity(intent)
            }

            is CDDCashoutFlow.NavigationDestination.LoanSendingPricingTest -> {
                // Unlike the plain loan-sending branch, the pricing-test screen gets only the
                // disbursement status and no LoanSendingModel.
                val intent = Intent(activity, PricingTestLoanSendingActivity::class.java)
                intent.putExtra("disbursement_status", destination.disbursementStatus)
                activity.startActivity(intent)
            }

            is CDDCashoutFlow.NavigationDestination.PopularBanksCashout -> {
                // When the flag is on, the TIAB navigator replaces the popular-banks screen
                // entirely, and the flag's current value decides each navigation.
                if (cashOutTiabFeatureFlagProvider.isEnabled()) {
                    // The TIAB flow only supports loan cashouts
                    val cashoutType = destination.data.cashoutType
                    // check throws IllegalStateException for any other cashout type, so a non-loan
                    // destination fails here instead of opening TIAB; it also smart-casts
                    // cashoutType to LoanDetails for openCashOut.
                    check(cashoutType is LoanDetails) { "Unexpected cashout type for TIAB flow: $cashoutType" }
                    // The product name is always the loan product's, which matches the loan-only
                    // rule enforced above.
                    val productName = ProductType.LOAN.productName
                    cashOutTiabNavigator.openCashOut(cashoutType, productName)
                } else {
                    // With the flag off, the whole destination data goes to the popular-banks
                    // navigator, with no cashout-type check.
                    popularBanksCashoutNavigator.openPopularBanks(destination.data)
                }
            }

            is CDDCashoutFlow.NavigationDestination.QrCodeInstructions -> {
                val qrActivity = qrCodeInstructionsNavigator.activity
                val intent = Intent(qrActivity, QrCodeInstructionsActivity::class.java)
                // These keys carry an "extra_" prefix, unlike the loan-sending keys, so each
                // screen must read its own key names.
                intent.putExtra("extra_loan_application_id", destination.loanApplicationId)
                intent.putExtra("extra_disbursement_status", destination.disbursementStatus)
                qrActivity.startActivity(intent)
            }
        }
    }
}
