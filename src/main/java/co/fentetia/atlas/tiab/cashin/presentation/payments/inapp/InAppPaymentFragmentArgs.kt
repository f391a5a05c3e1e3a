/*
 * Carries the one required navigation argument for InAppPaymentFragment under the key
 * "inAppPaymentParameters". It converts to and from Bundle and SavedStateHandle. The storage path
 * is picked at runtime from InAppPaymentArgs' class: Parcelable is checked first, then
 * Serializable, and otherwise UnsupportedOperationException is thrown. Reading throws
 * IllegalArgumentException when the key is missing or holds null. A successful read always yields
 * a non-null value.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import androidx.navigation.NavArgs

data class InAppPaymentFragmentArgs(
  val inAppPaymentParameters: InAppPaymentArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type implements both interfaces, it is stored as Parcelable because this check comes
    // first.
    if (Parcelable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
      result.putParcelable("inAppPaymentParameters", this.inAppPaymentParameters as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
      result.putSerializable("inAppPaymentParameters", this.inAppPaymentParameters as
          java.io.Serializable)
    } else {
      throw UnsupportedOperationException(InAppPaymentArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The bundle holds only the one key, so a reader must look up exactly
    // "inAppPaymentParameters".
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
      // SavedStateHandle.set takes the value as is; the branch only guards that the type can be
      // persisted.
      result.set("inAppPaymentParameters", this.inAppPaymentParameters as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
      result.set("inAppPaymentParameters", this.inAppPaymentParameters as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(InAppPaymentArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InAppPaymentFragmentArgs {
      // Sets the class loader so a Parcelable argument can be unmarshalled with the app's class
      // rather than the framework default.
      bundle.setClassLoader(InAppPaymentFragmentArgs::class.java.classLoader)
      val __inAppPaymentParameters : InAppPaymentArgs?
      if (bundle.containsKey("inAppPaymentParameters")) {
        if (Parcelable::class.java.isAssignableFrom(InAppPaymentArgs::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
          // Bundle.get is untyped, so the value is cast nullably; a value of another type fails
          // here with a ClassCastException.
          __inAppPaymentParameters = bundle.get("inAppPaymentParameters") as InAppPaymentArgs?
        } else {
          throw UnsupportedOperationException(InAppPaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the argument is declared
        // non-null.
        if (__inAppPaymentParameters == null) {
          throw IllegalArgumentException("Argument \"inAppPaymentParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"inAppPaymentParameters\" is missing and does not have an android:defaultValue")
      }
      return InAppPaymentFragmentArgs(__inAppPaymentParameters)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InAppPaymentFragmentArgs {
      val __inAppPaymentParameters : InAppPaymentArgs?
      if (savedStateHandle.contains("inAppPaymentParameters")) {
        if (Parcelable::class.java.isAssignableFrom(InAppPaymentArgs::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
          // Unlike fromBundle, no class loader is set here; SavedStateHandle returns the stored
          // object directly.
          __inAppPaymentParameters = savedStateHandle.get<InAppPaymentArgs?>("inAppPaymentParameters")
        } else {
          throw UnsupportedOperationException(InAppPaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__inAppPaymentParameters == null) {
          throw IllegalArgumentException("Argument \"inAppPaymentParameters\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inAppPaymentParameters\" is missing and does not have an android:defaultValue")
      }
      return InAppPaymentFragmentArgs(__inAppPaymentParameters)
    }
  }
}
