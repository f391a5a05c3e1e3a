package co.fentetia.legacy.cashin

import android.app.Activity
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowKe
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowPh
import javax.inject.Provider

/** The older payment flow navigator's provider under the name that the older components call (no file held it). */
object PaymentFlowNavigatorFactory {
    @JvmStatic
    fun create(
        activity: Provider<Activity>,
        legacyPaymentTransactionFlowPh: Provider<LegacyPaymentTransactionFlowPh>,
        legacyPaymentTransactionFlowKe: Provider<LegacyPaymentTransactionFlowKe>
    ): Provider<PaymentFlowNavigatorImpl> = Provider {
        PaymentFlowNavigatorImpl(activity.get(), legacyPaymentTransactionFlowPh.get(), legacyPaymentTransactionFlowKe.get())
    }
}
