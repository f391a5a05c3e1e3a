/*
 * Moves the activity's navigation host either to the payment info screen or to the QR code
 * instructions screen. Each method puts its input into the destination's argument bundle. The
 * NavController is looked up from the activity on every call, so the view holding
 * nav_host_fragment must already exist.
 */
package co.fentetia.cashin.presentation.paymentinstructions.navigation

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsParams
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = PaymentInstructionsNavigator::class
)
class PaymentInstructionsNavigatorImpl @Inject constructor(
  private val activity: Activity
) : PaymentInstructionsNavigator {

  fun navigateToPaymentInfo(paymentInstructionsParams: PaymentInstructionsParams) {
    // findNavController throws when the view is missing or has no controller, and bundleOf throws
    // IllegalArgumentException for a value a Bundle cannot hold.
    Navigation.findNavController(activity, R.id.nav_host_fragment)
      .navigate(
        resId = R.id.to_payment_info,
        args = bundleOf("extra_payment_instructions_params" to paymentInstructionsParams)
      )
  }

  fun navigateToQrCodeInstructions(qrCode: PaymentOption.QrCode) {
    // The QR option itself is the argument, under the key the QR instructions destination reads.
    Navigation.findNavController(activity, R.id.nav_host_fragment)
      .navigate(
        resId = R.id.action_to_qrCodePaymentInstructionsFragment,
        args = bundleOf("qrPaymentInfoParams" to qrCode)
      )
  }
}
