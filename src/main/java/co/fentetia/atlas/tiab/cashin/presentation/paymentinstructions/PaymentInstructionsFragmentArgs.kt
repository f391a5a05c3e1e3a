/*
 * Carries the one required navigation argument, the payment instructions screen parameters, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "paymentData". Writing
 * picks the Parcelable or the Serializable form by checking at run time which interface the
 * parameters class implements. Reading checks, in order, that the key is present, that the class
 * is supported and that the value is non-null. The writing and reading methods must keep the same
 * key, or reading back what was written fails with IllegalArgumentException.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInPaymentInstructionsScreenParameters
import java.io.Serializable
import androidx.navigation.NavArgs as h_2

/**
 * Implements NavArgs; paymentData is non-null, so every read path throws rather than build an
 * instance without it.
 */
data class PaymentInstructionsFragmentArgs(
  val paymentData: CashInPaymentInstructionsScreenParameters
) : h_2 {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so the same branch runs on every call; Parcelable
    // wins when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
      result.putParcelable("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
      result.putSerializable("paymentData", this.paymentData as Serializable)
    } else {
      // Enums reach the Serializable branch, because every Java enum is Serializable, so this
      // throw needs a class that implements neither interface.
      throw UnsupportedOperationException(CashInPaymentInstructionsScreenParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stores the same object under the same key as toBundle; the two branches differ only in the
    // static type passed to set.
    if (Parcelable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
      result.set("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
      result.set("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(CashInPaymentInstructionsScreenParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentInstructionsFragmentArgs {
      // Puts this class's loader on the bundle, so a Parcelable value of one of the app's own
      // classes can be unmarshalled by get.
      bundle.setClassLoader(PaymentInstructionsFragmentArgs::class.java.getClassLoader())
      val __paymentData : CashInPaymentInstructionsScreenParameters?
      if (bundle.containsKey("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
          // A value of another type under the key makes this cast throw ClassCastException; a null
          // value passes the cast and is caught by the next check.
          __paymentData = bundle.get("paymentData") as CashInPaymentInstructionsScreenParameters?
        } else {
          throw UnsupportedOperationException(CashInPaymentInstructionsScreenParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Tells a key stored with null apart from a missing key: both throw
        // IllegalArgumentException, but with different messages.
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      return PaymentInstructionsFragmentArgs(__paymentData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentInstructionsFragmentArgs {
      val __paymentData : CashInPaymentInstructionsScreenParameters?
      if (savedStateHandle.contains("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(CashInPaymentInstructionsScreenParameters::class.java)) {
          __paymentData = savedStateHandle.get<CashInPaymentInstructionsScreenParameters?>("paymentData")
        } else {
          throw UnsupportedOperationException(CashInPaymentInstructionsScreenParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      return PaymentInstructionsFragmentArgs(__paymentData)
    }
  }
}
