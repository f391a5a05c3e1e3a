/*
 * Implements the direct debit flow's exits to other parts of the app and to overlays, using the
 * activity and fragment manager supplied at construction. The introduction and bottom sheets are
 * shown as dialogs on the fragment manager, and each close call finds its sheet again by tag to
 * dismiss it. Learn-more and payment details start new activities with their input in Intent
 * extras. Home and payment channels are handed to the injected navigators, and the FAQ opens a web
 * address in an external viewer, falling back to a toast.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.common.domain.ValidateAmountForChannelUseCase
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.directdebit.domain.DirectDebitFaqUrlProvider
import co.fentetia.atlas.loans.repayment.directdebit.domain.DirectDebitFaqUrlProviderImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivity
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetFragment.Companion.show
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetParams
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.DirectDebitIntroductionFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.DirectDebitLearnMoreFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.DirectDebitPaymentDetailsActivity
import co.fentetia.atlas.loans.repayment.domain.config.DirectDebitFaqUrlDomainConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.utilities.showDialog
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = DirectDebitExternalNavigator::class
)
class DirectDebitExternalNavigatorImpl(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val homeNavigator: HomeNavigator,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
    private val webViewNavigator: WebViewNavigator,
    private val faqUrlProvider: DirectDebitFaqUrlProvider,
) : DirectDebitExternalNavigator {

    override fun navigateToIntroductionScreen(
        paymentDetails: PaymentDetails,
        payableEntity: PayableEntity,
        isFullRepayment: Boolean,
        amount: Money
    ) {
        // Arguments travel as Bundle entries keyed PaymentDetails, PayableEntity, IsFullRepayment
        // and amount, so whatever reads them needs these exact keys.
        val introBottomSheet = DirectDebitIntroductionFragment().apply {
            arguments = Bundle().apply {
                putSerializable("PaymentDetails", paymentDetails)
                putSerializable("PayableEntity", payableEntity)
                putBoolean("IsFullRepayment", isFullRepayment)
                putSerializable("amount", amount)
            }
        }

        // This tag equals the class simple name that closeIntroductionScreen searches for, so the
        // two must stay equal.
        introBottomSheet.showDialog(fragmentManager, "DirectDebitIntroductionFragment")
    }

    override fun closeIntroductionScreen() {
        // Does nothing when no fragment has that tag or when the fragment found is not a
        // DialogFragment.
        fragmentManager.findFragmentByTag(DirectDebitIntroductionFragment::class.java.simpleName)
            ?.let { (it as? DialogFragment)?.dismiss() }
    }

    /**
     * The three overloads differ only in which DirectDebitBottomSheetParams variant they pass to
     * the show infix extension.
     */
    override fun navigateToBottomSheet(channel: PaymentChannel) {
        fragmentManager show DirectDebitBottomSheetParams.PaymentMethod(channel)
    }

    override fun navigateToBottomSheet(status: DirectDebitStatus) {
        fragmentManager show DirectDebitBottomSheetParams.PaymentStatus(status)
    }

    override fun navigateToBottomSheet(invalidAmount: ValidateAmountForChannelUseCase.Result.BelowMinimum) {
        fragmentManager show DirectDebitBottomSheetParams.InvalidAmount(invalidAmount)
    }

    override fun closeBottomSheet() {
        // Dismisses the fragment found under the bottom sheet's class simple name if it is a
        // DialogFragment; otherwise nothing happens.
        fragmentManager.findFragmentByTag(DirectDebitBottomSheetFragment::class.java.simpleName)
            ?.let { (it as? DialogFragment)?.dismiss() }
    }

    override fun navigateToDirectDebitFaq() {
        // The config chooses the branch: NotImplemented throws IllegalArgumentException, while
        // UrlPath opens the help page.
        when ((faqUrlProvider as DirectDebitFaqUrlProviderImpl).faqUrlDomainConfig) {
            DirectDebitFaqUrlDomainConfig.NotImplemented -> {
                throw IllegalArgumentException("Direct Debit FAQ Url not implemented")
            }
            is DirectDebitFaqUrlDomainConfig.UrlPath -> {
                // Opens the FAQ page in an external app, or shows an error when none can handle it.
                val webViewActivity = (webViewNavigator as WebViewNavigatorImpl).activity
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/hc/es-mx/sections/31844124343060")
                )
                // resolveActivity returns null when no installed activity handles ACTION_VIEW for
                // this URI. Checking first avoids an ActivityNotFoundException from startActivity.
                if (intent.resolveActivity(webViewActivity.packageManager) != null) {
                    webViewActivity.startActivity(intent)
                } else {
                    Toast.makeText(
                        webViewActivity,
                        webViewActivity.getString(R.string.error_cant_open),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun navigateToPaymentChannelsScreen() {
        paymentFlowNavigator.navigateBackToPaymentChannelsScreen()
    }

    override fun navigateToLearnMoreScreen(directDebitStatus: DirectDebitStatus) {
        // Only InProgress is accepted here, and any other status throws IllegalArgumentException
        // before any activity starts.
        if (directDebitStatus != DirectDebitStatus.InProgress) {
            throw IllegalArgumentException(
                "Navigation to direct debit learn more screen through external navigator is " +
                        "supported only for IN_PROGRESS payments. For other statuses, use " +
                        "[DirectDebitActivityLauncher]."
            )
        }

        // Starts DirectDebitActivity directly at the learn-more destination, with fragment
        // arguments built from the status and a null second argument.
        val input = DirectDebitActivity.Input(
            startDestination = R.id.directDebitLearnMoreFragment,
            startDestinationArgs = DirectDebitLearnMoreFragment.createArguments(directDebitStatus, null)
        )

        // The Input travels under the extra key input.
        Intent(activity, DirectDebitActivity::class.java)
            .apply { putExtra("input", input) }
            .let { activity.startActivity(it) }
    }

    override fun navigateToHomeScreen() {
        homeNavigator.openHome()
    }

    override fun navigateToPaymentDetails(
        directDebitIntentDetails: DirectDebitIntentDetails,
        outstandingBalance: Money,
        isPaymentRequestDisplayed: Boolean,
    ) {
        // The extras keys dd_intent_details, outstanding_balance and payment_request_displayed
        // carry the arguments to DirectDebitPaymentDetailsActivity.
        val intent = Intent(activity, DirectDebitPaymentDetailsActivity::class.java).also {
            it.putExtras(
                Bundle().apply {
                    putSerializable("dd_intent_details", directDebitIntentDetails)
                    putSerializable("outstanding_balance", outstandingBalance)
                    putBoolean("payment_request_displayed", isPaymentRequestDisplayed)
                }
            )
        }
        activity.startActivity(intent)
    }
}
