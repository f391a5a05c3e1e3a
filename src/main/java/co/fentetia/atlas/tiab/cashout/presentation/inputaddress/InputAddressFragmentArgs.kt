/*
 * Carries one navigation argument, stored under the key "channelName" even though it holds a whole
 * InputAddressScreenParameters, and moves it to and from a Bundle or a SavedStateHandle. toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so both sides of
 * each pair must use the same key. Reading throws IllegalArgumentException when the key is absent
 * or its value is null, so the argument is never optional.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InputAddressFragmentArgs(
  val channelName: InputAddressScreenParameters
) : NavArgs {

  fun toBundle() = Bundle().apply {
    when {
      // InputAddressScreenParameters implements Parcelable, so this branch is the one taken; the
      // check runs on the declared class, not on the runtime value.
      Parcelable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java) ->
        putParcelable("channelName", channelName)
      Serializable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java) ->
        putSerializable("channelName", channelName as Serializable)
      else -> throw UnsupportedOperationException(
        "${InputAddressScreenParameters::class.java.name} must implement " +
        "Parcelable or Serializable or must be an Enum."
      )
    }
  }

  fun toSavedStateHandle() = SavedStateHandle().apply {
    when {
      Parcelable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java) ->
        set("channelName", channelName as Parcelable)
      Serializable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java) ->
        set("channelName", channelName as Serializable)
      else -> throw UnsupportedOperationException(
        "${InputAddressScreenParameters::class.java.name} must implement " +
        "Parcelable or Serializable or must be an Enum."
      )
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InputAddressFragmentArgs {
      // Points the Bundle at the app's class loader so it can unparcel
      // InputAddressScreenParameters, which is an app class rather than a framework class.
      bundle.classLoader = InputAddressFragmentArgs::class.java.classLoader

      val inputAddressFragmentArgs = when {
        bundle.containsKey("channelName") -> {
          if (!(Parcelable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java))
          ) {
            throw UnsupportedOperationException(
              "${InputAddressScreenParameters::class.java.name} must implement " +
              "Parcelable or Serializable or must be an Enum."
            )
          }
          // A key that is present but holds null is still rejected, with a different message from
          // the missing-key case below.
          val channelName = bundle.get("channelName") as InputAddressScreenParameters?
            ?: throw IllegalArgumentException(
              "Argument \"channelName\" is marked as non-null but was passed a null value."
            )
          InputAddressFragmentArgs(channelName)
        }
        else -> throw IllegalArgumentException(
          "Required argument \"channelName\" is missing and does not have an android:defaultValue"
        )
      }

      return inputAddressFragmentArgs
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputAddressFragmentArgs {
      // Applies the same checks as fromBundle, so a missing key and a null value both throw
      // IllegalArgumentException.
      val inputAddressFragmentArgs = when {
        savedStateHandle.contains("channelName") -> {
          if (!(Parcelable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java))
          ) {
            throw UnsupportedOperationException(
              "${InputAddressScreenParameters::class.java.name} must implement " +
              "Parcelable or Serializable or must be an Enum."
            )
          }
          val channelName = savedStateHandle.get<InputAddressScreenParameters?>("channelName")
            ?: throw IllegalArgumentException(
              "Argument \"channelName\" is marked as non-null but was passed a null value"
            )
          InputAddressFragmentArgs(channelName)
        }
        else -> throw IllegalArgumentException(
          "Required argument \"channelName\" is missing and does not have an android:defaultValue"
        )
      }

      return inputAddressFragmentArgs
    }
  }
}
