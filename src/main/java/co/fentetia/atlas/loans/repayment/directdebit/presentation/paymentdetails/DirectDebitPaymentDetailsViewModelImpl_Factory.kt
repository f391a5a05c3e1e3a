/*
 * Builds a new DirectDebitPaymentDetailsViewModelImpl on every get() call, taking the navigator,
 * UI-state mapper and receipt creator from the values it holds. The analytics come from
 * DirectDebitAmplitudeAnalyticsImpl_Factory.get(). Callers wire the graph once through the
 * companion create(), which passes the concrete implementation factories straight into the
 * constructor, and then call get() for each view model.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitExternalNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptCreatorImpl_Factory
import ss.d_2
import ss.i_2

class DirectDebitPaymentDetailsViewModelImpl_Factory(
  private val directDebitExternalNavigator: i_2<out DirectDebitExternalNavigator>,
  private val directDebitPaymentDetailsUiStateMapper: i_2<out DirectDebitPaymentDetailsUiStateMapper>,
  private val receiptCreatorFactory: DirectDebitReceiptCreatorImpl_Factory,
) : d_2<DirectDebitPaymentDetailsViewModelImpl> {
  /**
   * A fresh instance is built on each call. Analytics is not a constructor argument, so this class
   * cannot substitute a different analytics implementation.
   */
  override fun get(): DirectDebitPaymentDetailsViewModelImpl = DirectDebitPaymentDetailsViewModelImpl(
        directDebitExternalNavigator = directDebitExternalNavigator.get(),
        analytics = DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
        directDebitPaymentDetailsUiStateMapper = directDebitPaymentDetailsUiStateMapper.get(),
        directDebitReceiptCreator = receiptCreatorFactory.get(),
      )

  companion object {
    // @JvmStatic lets Java callers invoke create() on the class itself without going through
    // Companion.
    @JvmStatic
    fun create(
      directDebitExternalNavigator: DirectDebitExternalNavigatorImpl_Factory,
      directDebitPaymentDetailsUiStateMapper: DirectDebitPaymentDetailsUiStateMapperImpl_Factory,
      receiptCreatorFactory: DirectDebitReceiptCreatorImpl_Factory,
    ): DirectDebitPaymentDetailsViewModelImpl_Factory {
      // DirectDebitExternalNavigatorImpl_Factory and
      // DirectDebitPaymentDetailsUiStateMapperImpl_Factory are passed where i_2 values are
      // expected, so each must be an i_2 of the matching type.
      return DirectDebitPaymentDetailsViewModelImpl_Factory(
        directDebitExternalNavigator = directDebitExternalNavigator,
        directDebitPaymentDetailsUiStateMapper = directDebitPaymentDetailsUiStateMapper,
        receiptCreatorFactory = receiptCreatorFactory,
      )
    }
  }
}
