/*
 * Converts the channel list screen's single required argument, a CashInChannelScreenParameters,
 * between a typed object and either a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write it under the key "channelListParameters", and fromBundle and
 * fromSavedStateHandle read that same key back, so the string must match in all four places. Every
 * path chooses Parcelable or Serializable handling by checking the parameter class and throws
 * UnsupportedOperationException if it is neither. The readers also reject a missing key or a null
 * value with IllegalArgumentException.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInChannelScreenParameters
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * This is a data class, so instances with equal parameters compare equal. The field is non-null,
 * which is why both readers refuse a null value.
 */
public data class CashInChannelListFragmentArgs(
  public val channelListParameters: CashInChannelScreenParameters,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the runtime value, so every call takes the same
    // branch. Parcelable is tested first, so a type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
      result.putParcelable("channelListParameters", this.channelListParameters as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
      result.putSerializable("channelListParameters", this.channelListParameters as Serializable?)
    } else {
      throw UnsupportedOperationException(CashInChannelScreenParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
      result.set("channelListParameters", this.channelListParameters)
    } else if (Serializable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
      result.set("channelListParameters", this.channelListParameters as Serializable?)
    } else {
      throw UnsupportedOperationException(CashInChannelScreenParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashInChannelListFragmentArgs {
      // The class loader is set before any read so the Bundle can locate the parameter class when
      // it unparcels it. Reading first could fail to load that class.
      bundle.classLoader = CashInChannelListFragmentArgs::class.java.classLoader
      val __channelListParameters : CashInChannelScreenParameters?
      if (bundle.containsKey("channelListParameters")) {
        if (Parcelable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
          // The untyped get returns whatever object was stored, Parcelable or Serializable, and
          // the cast restores the declared type.
          __channelListParameters = bundle.get("channelListParameters") as CashInChannelScreenParameters?
        } else {
          throw UnsupportedOperationException(CashInChannelScreenParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, because the argument is declared
        // non-null.
        if (__channelListParameters == null) {
          throw IllegalArgumentException("""Argument "channelListParameters" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelListParameters\" is missing and does not have an android:defaultValue")
      }
      return CashInChannelListFragmentArgs(__channelListParameters)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashInChannelListFragmentArgs {
      val __channelListParameters : CashInChannelScreenParameters?
      if (savedStateHandle.contains("channelListParameters")) {
        if (Parcelable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
          // The indexing get is generic, so the stored value comes back typed as the parameter
          // class without a separate cast.
          __channelListParameters = savedStateHandle["channelListParameters"]
        } else {
          throw UnsupportedOperationException(CashInChannelScreenParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__channelListParameters == null) {
          throw IllegalArgumentException("""Argument "channelListParameters" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelListParameters\" is missing and does not have an android:defaultValue")
      }
      return CashInChannelListFragmentArgs(__channelListParameters)
    }
  }
}
