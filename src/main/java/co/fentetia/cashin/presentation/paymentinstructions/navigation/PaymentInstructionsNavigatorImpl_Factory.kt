/*
 * Builds a new PaymentInstructionsNavigatorImpl on each get(), using whatever activity the
 * provider supplies at that moment.
 */
package co.fentetia.cashin.presentation.paymentinstructions.navigation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class PaymentInstructionsNavigatorImpl_Factory(private val activityProvider: Provider<Activity>) :
  Factory<PaymentInstructionsNavigatorImpl> {

  override fun get(): PaymentInstructionsNavigatorImpl {
    val instance: PaymentInstructionsNavigatorImpl = PaymentInstructionsNavigatorImpl(activityProvider.get())
    return instance
  }

  companion object {
    /**
     * Only wraps the provider; the activity is not read until get() runs.
     */
    fun create(activity: Provider<Activity>): PaymentInstructionsNavigatorImpl_Factory {
      return PaymentInstructionsNavigatorImpl_Factory(activity)
    }
  }
}
