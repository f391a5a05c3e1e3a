/*
 * Holds the navigation actions from InAppPaymentFragment. The only action leads to the
 * payment-method-unavailable screen and carries its parameters in a Bundle under
 * "paymentMethodUnavailableParameters". Callers use the companion's
 * toPaymentMethodUnavailableFragment, since the outer class can't be instantiated.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

abstract class InAppPaymentFragmentDirections private constructor() {
  data class InAppFragmentToPaymentMethodUnavailableFragment(
    public val paymentMethodUnavailableParameters: PaymentMethodUnavailableParameters
  ) : NavigationAction {
    /**
     * Must match the action id in the navigation graph, or navigating with this action fails.
     */
    public override val actionId: Int =
        R.id.in_app_fragment_to_payment_method_unavailable_fragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java))
            {
          result.putParcelable("paymentMethodUnavailableParameters", this.paymentMethodUnavailableParameters as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java))
            {
          result.putSerializable("paymentMethodUnavailableParameters", this.paymentMethodUnavailableParameters as java.io.Serializable)
        } else {
          // Thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(PaymentMethodUnavailableParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the action typed as NavDirections.
     */
    public fun toPaymentMethodUnavailableFragment(paymentMethodUnavailableParameters: PaymentMethodUnavailableParameters): NavigationAction = InAppFragmentToPaymentMethodUnavailableFragment(paymentMethodUnavailableParameters)
  }
}
