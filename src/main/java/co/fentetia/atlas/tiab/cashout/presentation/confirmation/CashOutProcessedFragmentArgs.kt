/*
 * Carries the one required navigation argument, the processed screen's parameters, between a
 * Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write it under
 * one fixed key, and fromBundle and fromSavedStateHandle read it back from that same key, so the
 * key string must stay identical in all four. Each direction tries Parcelable before Serializable
 * and throws UnsupportedOperationException when the parameters type is neither.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import java.io.Serializable

data class CashOutProcessedFragmentArgs(
  val cashOutProcessedScreenParameters: CashOutProcessedScreenParameters,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the runtime value, so every call in a given build
    // takes the same branch. A type that is both Parcelable and Serializable is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
      result.putParcelable("cashOutProcessedScreenParameters",
          this.cashOutProcessedScreenParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
      result.putSerializable("cashOutProcessedScreenParameters",
          this.cashOutProcessedScreenParameters as Serializable)
    } else {
      throw UnsupportedOperationException(CashOutProcessedScreenParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
      result.set("cashOutProcessedScreenParameters",
          this.cashOutProcessedScreenParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
      result.set("cashOutProcessedScreenParameters",
          this.cashOutProcessedScreenParameters as Serializable)
    } else {
      throw UnsupportedOperationException(CashOutProcessedScreenParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashOutProcessedFragmentArgs {
      // The class loader is set before any read so the Bundle can resolve the parameters' class
      // when it unparcels the value.
      bundle.classLoader = CashOutProcessedFragmentArgs::class.java.classLoader
      val __cashOutProcessedScreenParameters : CashOutProcessedScreenParameters?
      if (bundle.containsKey("cashOutProcessedScreenParameters")) {
        if (Parcelable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
          // bundle.get returns whichever form was stored. The cast to the nullable type lets a
          // null through so the next check can report it, while a value of another type fails here
          // with ClassCastException.
          __cashOutProcessedScreenParameters =
              bundle.get("cashOutProcessedScreenParameters") as CashOutProcessedScreenParameters?
          if (__cashOutProcessedScreenParameters == null) {
            throw IllegalArgumentException("Argument \"cashOutProcessedScreenParameters\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CashOutProcessedScreenParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so a Bundle without the key is rejected instead of yielding
        // an object with no parameters.
        throw IllegalArgumentException("Required argument \"cashOutProcessedScreenParameters\" is missing and does not have an android:defaultValue")
      }
      return CashOutProcessedFragmentArgs(__cashOutProcessedScreenParameters)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashOutProcessedFragmentArgs {
      // This mirrors fromBundle but needs no class loader. A key stored with a null value and an
      // absent key both end in IllegalArgumentException, each with its own message.
      val __cashOutProcessedScreenParameters : CashOutProcessedScreenParameters?
      if (savedStateHandle.contains("cashOutProcessedScreenParameters")) {
        if (Parcelable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
          __cashOutProcessedScreenParameters =
              savedStateHandle["cashOutProcessedScreenParameters"] as CashOutProcessedScreenParameters?
          if (__cashOutProcessedScreenParameters == null) {
            throw IllegalArgumentException("Argument \"cashOutProcessedScreenParameters\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(CashOutProcessedScreenParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cashOutProcessedScreenParameters\" is missing and does not have an android:defaultValue")
      }
      return CashOutProcessedFragmentArgs(__cashOutProcessedScreenParameters)
    }
  }
}
