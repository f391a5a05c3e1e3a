/*
 * Creates a RecoveriesOptionsNavigatorImpl on each get(). The activity and the loan navigator are
 * read from the two stored i_2 values, and the payment plan navigator comes from
 * RecoveriesToPaymentPlanNavigatorImpl_Factory.get(). Each value is cast to the type the
 * constructor expects.
 */
package co.fentetia.recoveries.presentation.navigation

import android.app.Activity

import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl_Factory

import ns.d_2
import ns.i_2

class RecoveriesOptionsNavigatorImpl_Factory(
  private val activityProvider: i_2<*>,
  private val loanNavigatorProvider: i_2<*>,
  private val paymentPlanNavigatorProvider: RecoveriesToPaymentPlanNavigatorImpl_Factory,
) : d_2<RecoveriesOptionsNavigatorImpl> {
  /**
   * Each cast throws ClassCastException when its source yields another type, and no instance is
   * cached between calls.
   */
  override fun get(): RecoveriesOptionsNavigatorImpl = RecoveriesOptionsNavigatorImpl(
    activityProvider.get() as Activity,
    loanNavigatorProvider.get() as RecoveriesToLoanNavigator,
    paymentPlanNavigatorProvider.get() as RecoveriesToPaymentPlanNavigator,
  )

  companion object {
    // JvmStatic lets Java call create as a static method of the factory class.
    @JvmStatic
    fun create(
      activityProvider: i_2<*>,
      loanNavigatorProvider: i_2<*>,
      paymentPlanNavigatorProvider: RecoveriesToPaymentPlanNavigatorImpl_Factory,
    ) = RecoveriesOptionsNavigatorImpl_Factory(
      activityProvider,
      loanNavigatorProvider,
      paymentPlanNavigatorProvider,
    )
  }
}
