/*
 * Provides the one navigation action out of the QR instructions screen, which leads to the
 * payment-method-unavailable screen. The companion factory wraps the parameters in a NavDirections
 * data class with a fixed action resource id. Its argument Bundle is rebuilt on every read of
 * arguments and stores the parameters under the key paymentMethodUnavailableParameters.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as a0_2

public abstract class QrInstructionsFragmentDirections {
    public companion object {
        /**
         * Called on the companion, since the enclosing class is abstract.
         */
        public fun toPaymentMethodUnavailableFragment(paymentMethodUnavailableParameters:
                PaymentMethodUnavailableParameters): a0_2 =
            QrInstructionsFragmentToPaymentMethodUnavailableFragment(paymentMethodUnavailableParameters)
    }

    public data class QrInstructionsFragmentToPaymentMethodUnavailableFragment(
        public val paymentMethodUnavailableParameters: PaymentMethodUnavailableParameters,
    ) : a0_2 {
        public override val actionId: Int =
            R.id.qr_instructions_fragment_to_payment_method_unavailable_fragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable takes precedence over Serializable; a class implementing neither
                // throws UnsupportedOperationException each time arguments is read.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
                    result.putParcelable("paymentMethodUnavailableParameters",
                        this.paymentMethodUnavailableParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
                    result.putSerializable("paymentMethodUnavailableParameters",
                        this.paymentMethodUnavailableParameters as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodUnavailableParameters::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
