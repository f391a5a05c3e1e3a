/*
 * Fills the payment amount screen from its launch data. It reads the page model and two flags from
 * the activity's intent, and the payable entity and channel from the passed bundle. It then may
 * show a Compose banner, colours the loan status view and passes everything to the view model.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountPageModel
import co.fentetia.common.payments.domain.model.PaymentChannel
import bundle.getSerializableCompat
import co.fentetia.atlas.loans.card.pricingtest.content.PricingTestRepayOnTimeBanner

internal class IntentBundleReceiver(private val activity: PaymentAmountActivity) : Function1<Bundle, Unit> {
  override fun invoke(it: Bundle) {
    with(activity) {
      // pageModel must be assigned first, because the status colour and setupPage below both read
      // it.
      pageModel = intent.getSerializableExtra("KEY_ACCOUNT_MODEL") as PaymentAmountPageModel
      // Throws if the bundle lacks this entry, while selectedChannel below may be null.
      val payableEntity = it.getSerializableCompat("KEY_PAYABLE_ENTITY", PayableEntity::class.java)!!
      val isWaiverPayment =  intent.getBooleanExtra("IS_WAIVER_PAYMENT", false)
      val selectedChannel = it.getSerializableCompat("SELECTED_CHANNEL", PaymentChannel::class.java)
      val useComposeContent = intent.getBooleanExtra("IS_PRICING_TEST", false)

      // Defaults to false, so the banner appears only when the intent sets the flag.
      if (useComposeContent) {
        binding.composeView.apply {
          setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
          setContent {
            PricingTestRepayOnTimeBanner()
          }
        }
      }

      binding.run {
        loanStatusView.setBackgroundColor(getColor(pageModel.loanStatusColor))
      }

      // Now use the data
      viewModel.setupPage(pageModel, payableEntity, isWaiverPayment, selectedChannel)
    }
  }
}
