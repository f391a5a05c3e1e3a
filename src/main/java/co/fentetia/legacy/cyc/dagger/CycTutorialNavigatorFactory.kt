package co.fentetia.legacy.cyc.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.api.client.wallet.WalletApiClient
import co.fentetia.billpay.BillPayPaymentNavigator
import co.fentetia.navigation.CycTutorialNavigator
import kotlinx.coroutines.CoroutineScope

/** Creates the navigator that shows the pay-your-bills tutorial and opens bill pay from it. */
interface CycTutorialNavigatorFactory {
    fun createNavigator(
        fragmentManager: FragmentManager,
        billpay: BillPayPaymentNavigator,
        account: WalletApiClient,
        coroutineScope: CoroutineScope
    ): CycTutorialNavigator
}
