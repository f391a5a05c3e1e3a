/*
 * Holds the one required PaymentMethodUnavailableParameters navigation argument and converts it to
 * and from a Bundle or a SavedStateHandle under the key "paymentMethodUnavailableParameters".
 * toBundle and toSavedStateHandle store the value as Parcelable if the class implements it, else
 * as Serializable, and otherwise throw. fromBundle and fromSavedStateHandle read the same key back
 * and throw IllegalArgumentException when the key is absent or maps to null. Writer and reader
 * must use the same key string for a round trip to work.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import java.io.Serializable

public data class PaymentMethodUnavailableFragmentArgs(
  public val paymentMethodUnavailableParameters: PaymentMethodUnavailableParameters,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the instance, so every call takes the same branch.
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
      result.putParcelable("paymentMethodUnavailableParameters",
          this.paymentMethodUnavailableParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
      result.putSerializable("paymentMethodUnavailableParameters",
          this.paymentMethodUnavailableParameters as Serializable)
    } else {
      // Reached only when the parameters class implements neither interface, so writing the
      // argument fails at once.
      throw UnsupportedOperationException(PaymentMethodUnavailableParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same type dispatch as toBundle but writes into a new SavedStateHandle, so the
    // result can be read back with fromSavedStateHandle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
      result.set("paymentMethodUnavailableParameters",
          this.paymentMethodUnavailableParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
      result.set("paymentMethodUnavailableParameters",
          this.paymentMethodUnavailableParameters as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentMethodUnavailableParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentMethodUnavailableFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the parameters object
      // from this class's loader when unparcelling.
      bundle.setClassLoader(PaymentMethodUnavailableFragmentArgs::class.java.classLoader)
      val __paymentMethodUnavailableParameters : PaymentMethodUnavailableParameters?
      if (bundle.containsKey("paymentMethodUnavailableParameters")) {
        // Either interface passes this check. The value is then read with an untyped get and a
        // cast, so a stored value of another type fails at the cast and not with the messages
        // below.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
          __paymentMethodUnavailableParameters =
              bundle.get("paymentMethodUnavailableParameters") as PaymentMethodUnavailableParameters?
        } else {
          throw UnsupportedOperationException(PaymentMethodUnavailableParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is still rejected, because the argument is
        // non-null.
        if (__paymentMethodUnavailableParameters == null) {
          throw IllegalArgumentException("Argument \"paymentMethodUnavailableParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a Bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"paymentMethodUnavailableParameters\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodUnavailableFragmentArgs(__paymentMethodUnavailableParameters)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodUnavailableFragmentArgs {
      val __paymentMethodUnavailableParameters : PaymentMethodUnavailableParameters?
      if (savedStateHandle.contains("paymentMethodUnavailableParameters")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodUnavailableParameters::class.java)) {
          // The entry is read as the declared nullable type. A null entry is caught by the check
          // just below.
          __paymentMethodUnavailableParameters = savedStateHandle["paymentMethodUnavailableParameters"]
        } else {
          throw UnsupportedOperationException(PaymentMethodUnavailableParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same null rule as fromBundle, so both sources enforce the non-null argument.
        if (__paymentMethodUnavailableParameters == null) {
          throw IllegalArgumentException("Argument \"paymentMethodUnavailableParameters\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentMethodUnavailableParameters\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodUnavailableFragmentArgs(__paymentMethodUnavailableParameters)
    }
  }
}
