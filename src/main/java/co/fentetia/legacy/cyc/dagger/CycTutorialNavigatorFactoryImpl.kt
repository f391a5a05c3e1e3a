/*
 * Builds CycTutorialNavigator instances that either show the bill-pay tutorial dialog or fetch the
 * wallet account and open the pay-bill screen. createNavigator wraps its arguments in a private
 * TutorialNavigator. Its showTutorial picks a progress indicator and hands off to
 * openPayBillScreen. That method launches a coroutine in the caller's scope and loads the account.
 * Success with an active account goes to openPayBill, and every other outcome goes to
 * billpay.onError.
 */
package co.fentetia.legacy.cyc.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.api.client.wallet.WalletApiClient
import co.fentetia.billpay.BillPayPaymentNavigator
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.cyc.presentation.CycTutorialDialog
import co.fentetia.legacy.cyc.presentation.CycTutorialType
import co.fentetia.navigation.CycTutorialNavigator
import co.fentetia.wallet.account.domain.model.ActiveAccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.ApiResult

object CycTutorialNavigatorFactoryImpl : CycTutorialNavigatorFactory {

    override fun createNavigator(
        fragmentManager: FragmentManager,
        billpay: BillPayPaymentNavigator,
        account: WalletApiClient,
        coroutineScope: CoroutineScope
    ): CycTutorialNavigator = TutorialNavigator(fragmentManager, billpay, account, coroutineScope)

    /**
     * Holds only the dependencies passed to createNavigator and keeps no other state.
     */
    private class TutorialNavigator(
        private val fragmentManager: FragmentManager,
        private val billpay: BillPayPaymentNavigator,
        private val account: WalletApiClient,
        private val coroutineScope: CoroutineScope
    ) : CycTutorialNavigator {
        override fun showBillPayTutorial() {
            CycTutorialDialog.show(fragmentManager, CycTutorialType.BILL_PAY)
        }

        override fun showTutorial(progressIndicator: ProgressIndicator?) {
            // Without an explicit indicator, the shown tutorial dialog (if any) displays the progress
            openPayBillScreen(
                billpay,
                account,
                coroutineScope,
                progressIndicator ?: (fragmentManager.findFragmentByTag("CycTutorialDialog") as? CycTutorialDialog)
            )
        }
    }

    private fun openPayBillScreen(
        billpay: BillPayPaymentNavigator,
        account: WalletApiClient,
        coroutineScope: CoroutineScope,
        progressIndicator: ProgressIndicator?
    ) {
        // The work runs in the supplied scope, so cancelling that scope cancels the fetch.
        coroutineScope.launch {
            progressIndicator?.showProgressIndicator()
            when (val result = account.getAccount()) {
                is ApiResult.Success -> {
                    val value = result.data
                    // A successful call can still return an account that is not an ActiveAccount.
                    // That case is reported as an error instead of opening the screen.
                    if (value is ActiveAccount) {
                        // On every branch the indicator is dismissed before navigating or
                        // reporting, so it never stays visible over the next screen or the error.
                        progressIndicator?.dismissProgressIndicator()
                        billpay.openPayBill(
                            standardizedAccountId = value.standardizedAccountId,
                            balance = value.availableBalance
                        )
                    } else {
                        progressIndicator?.dismissProgressIndicator()
                        billpay.onError("This user doesn't have wallet account active")
                    }
                }
                is ApiResult.Failure -> {
                    val error = result.error
                    progressIndicator?.dismissProgressIndicator()
                    // The failure's error reaches the navigator only as its toString text.
                    billpay.onError(error.toString())
                }
            }
        }
    }
}
