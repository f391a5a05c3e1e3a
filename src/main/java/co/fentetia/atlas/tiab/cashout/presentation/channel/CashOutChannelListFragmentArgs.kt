/*
 * Carries the channel list screen's one required argument, CategoryDetails, and converts it to and
 * from a Bundle or a SavedStateHandle. The companion's factories read the "categoryDetails" key
 * and throw when it is missing or null. toBundle and toSavedStateHandle write the value under that
 * same key, so every method must agree on the string. Parcelable is tested before Serializable
 * throughout, so a type implementing both is stored as Parcelable.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import java.io.Serializable
import navigation.NavigationArgs

data class CashOutChannelListFragmentArgs(
    val categoryDetails: CategoryDetails
) : NavigationArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOutChannelListFragmentArgs {
            // The Bundle is given this class's loader before it is read, so a parcelled
            // CategoryDetails can be rebuilt with classes this module can see.
            bundle.classLoader = CashOutChannelListFragmentArgs::class.java.classLoader
            val __categoryDetails : CategoryDetails?
            if (bundle.containsKey("categoryDetails")) {
                // Either interface is enough to read the value. The check depends only on the
                // class, so a given CategoryDetails always takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                    // A key that is present but holds null is rejected here, not passed on to the
                    // non-null constructor parameter.
                    __categoryDetails = bundle.get("categoryDetails") as CategoryDetails?
                    if (__categoryDetails == null) {
                        throw IllegalArgumentException("Argument \"categoryDetails\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CategoryDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so an absent key is an error, reported separately
                // from a key set to null.
                throw IllegalArgumentException("Required argument \"categoryDetails\" is missing and does not have an android:defaultValue")
            }
            return CashOutChannelListFragmentArgs(__categoryDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashOutChannelListFragmentArgs {
            // Mirrors fromBundle with the same checks and messages, but reads from a
            // SavedStateHandle, so no class loader is set.
            val __categoryDetails : CategoryDetails?
            if (savedStateHandle.contains("categoryDetails")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                    __categoryDetails = savedStateHandle.get<CategoryDetails>("categoryDetails")
                    if (__categoryDetails == null) {
                        throw IllegalArgumentException("Argument \"categoryDetails\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CategoryDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryDetails\" is missing and does not have an android:defaultValue")
            }
            return CashOutChannelListFragmentArgs(__categoryDetails)
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes the value with the same key and branch order that fromBundle reads, so the
        // resulting Bundle can be passed back to fromBundle.
        if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            result.putParcelable("categoryDetails", this.categoryDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            result.putSerializable("categoryDetails", this.categoryDetails as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle; only the cast differs between the two branches.
        if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            result.h(this.categoryDetails as Parcelable, "categoryDetails")
        } else if (Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            result.h(this.categoryDetails as Serializable, "categoryDetails")
        } else {
            throw UnsupportedOperationException(CategoryDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
