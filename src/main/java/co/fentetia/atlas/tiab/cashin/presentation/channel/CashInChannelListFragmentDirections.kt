/*
 * Builds the three navigation actions the channel list screen can take: to payment instructions,
 * to in-app payment, and to the payment-method-unavailable screen. Callers use the companion
 * functions, which return each action typed only as NavDirections. Navigation then reads actionId
 * to choose the graph action and arguments to get the Bundle handed to the destination. Each
 * arguments getter builds a Bundle holding one entry, stored as Parcelable or Serializable
 * depending on the parameter class. It throws UnsupportedOperationException when the class is
 * neither.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInPaymentInstructionsScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

/**
 * The private constructor and the abstract modifier leave the companion functions and the nested
 * action classes as the only entry points.
 */
public abstract class CashInChannelListFragmentDirections private constructor() {
  public data class ActionCashInChannelListFragmentToCashInPaymentInstructionsFragment(
    public val paymentData: CashInPaymentInstructionsScreenParameters,
  ) : NavigationAction {
    /**
     * The action id is fixed per action class, so every instance uses the same graph action and
     * only the argument differs.
     */
    public override val actionId: Int =
        R.id.action_cash_in_channel_list_fragment_to_cash_in_payment_instructions_fragment

    /**
     * This is computed on each read, so every access builds a new Bundle from the current
     * paymentData.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes precedence when the class implements both interfaces, because it is
        // checked first.
        if (Parcelable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
          result.putParcelable("paymentData", this.paymentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
          result.putSerializable("paymentData", this.paymentData as Serializable?)
        } else {
          throw UnsupportedOperationException(CashInPaymentInstructionsScreenParameters::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class CashInChannelListFragmentToInAppPaymentFragment(
    public val inAppPaymentParameters: InAppPaymentArgs,
  ) : NavigationAction {
    public override val actionId: Int = R.id.cash_in_channel_list_fragment_to_in_app_payment_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
          // The key is the property name "inAppPaymentParameters", which is the name the receiving
          // side looks the value up by.
          result.putParcelable("inAppPaymentParameters", this.inAppPaymentParameters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
          result.putSerializable("inAppPaymentParameters", this.inAppPaymentParameters as Serializable?)
        } else {
          throw UnsupportedOperationException(InAppPaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class CashInChannelListFragmentToPaymentMethodUnavailableFragment(
    public val paymentMethodUnavailableParameters: PaymentMethodUnavailableParameters,
  ) : NavigationAction {
    public override val actionId: Int =
        R.id.cash_in_channel_list_fragment_to_payment_method_unavailable_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
          // The key is "paymentMethodUnavailableParameters", matching the property name, and it
          // follows the same Parcelable-first choice as the other actions.
          result.putParcelable("paymentMethodUnavailableParameters", this.paymentMethodUnavailableParameters
              as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
          result.putSerializable("paymentMethodUnavailableParameters", this.paymentMethodUnavailableParameters
              as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentMethodUnavailableParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each function returns the base NavDirections type, so callers depend only on the action
     * interface and not on the nested class.
     */
    public fun actionToCashInPaymentInstructions(paymentData: CashInPaymentInstructionsScreenParameters):
        NavigationAction =
        ActionCashInChannelListFragmentToCashInPaymentInstructionsFragment(paymentData)

    public fun actionToInAppPayment(inAppPaymentParameters: InAppPaymentArgs): NavigationAction =
        CashInChannelListFragmentToInAppPaymentFragment(inAppPaymentParameters)

    public fun actionToPaymentMethodUnavailable(paymentMethodUnavailableParameters:
        PaymentMethodUnavailableParameters): NavigationAction =
        CashInChannelListFragmentToPaymentMethodUnavailableFragment(paymentMethodUnavailableParameters)
  }
}
