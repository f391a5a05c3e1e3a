/*
 * Moves the single required CategoryDetails argument of the search-channel screen to and from a
 * Bundle or a SavedStateHandle. Both writers store it under the key "categoryDetails" and both
 * readers look up that same key, so the string must stay identical in all four methods. The
 * readers throw IllegalArgumentException when the key is missing or holds null. All four methods
 * throw UnsupportedOperationException if CategoryDetails is neither Parcelable nor Serializable.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import java.io.Serializable

data class SearchChannelFragmentArgs(
    val categoryDetails: CategoryDetails,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchChannelFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild a Parcelable
            // CategoryDetails from its stored form. Without it, unparcelling may fail to find the
            // class.
            bundle.classLoader = co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelFragmentArgs::class.java.classLoader
            val __categoryDetails : CategoryDetails?
            if (bundle.containsKey("categoryDetails")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java) 
                    || Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                    // bundle.get returns Any?, so the cast is to a nullable type. A stored null
                    // passes here and is rejected by the null check below. A value of some other
                    // type fails the cast with ClassCastException.
                    __categoryDetails = bundle.get("categoryDetails") as CategoryDetails?
                } else {
                    throw UnsupportedOperationException(CategoryDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryDetails\" is missing and does not have an android:defaultValue")
            }
            // A key that is present with a null value still passes containsKey. For example, a
            // Bundle holding categoryDetails = null reaches this line and throws.
            if (__categoryDetails == null) {
                throw IllegalArgumentException("Argument \"categoryDetails\" is marked as non-null but was passed a null value.")
            }
            return co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelFragmentArgs(__categoryDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelFragmentArgs {
            val __categoryDetails : CategoryDetails?
            if (savedStateHandle.contains("categoryDetails")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java) 
                	|| Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                    // Unlike fromBundle, this path sets no class loader and reads the typed value
                    // straight from the handle. Null is still rejected below.
                    __categoryDetails = savedStateHandle.get<CategoryDetails?>("categoryDetails")
                } else {
                    throw UnsupportedOperationException(CategoryDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryDetails\" is missing and does not have an android:defaultValue")
            }
            if (__categoryDetails == null) {
                throw IllegalArgumentException("Argument \"categoryDetails\" is marked as non-null but was passed a null value")
            }
            return co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelFragmentArgs(__categoryDetails)
        }
    }

    /**
     * Uses the same Parcelable-first order as the readers' key, so fromBundle can read back
     * whatever this writes.
     */
    fun toBundle(): Bundle {
        val __out = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            __out.putParcelable("categoryDetails", this.categoryDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            __out.putSerializable("categoryDetails", this.categoryDetails as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __out
    }

    /**
     * Fills a new SavedStateHandle the same way toBundle fills a Bundle, so fromSavedStateHandle
     * can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __out = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            __out.set("categoryDetails", this.categoryDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
            __out.set("categoryDetails", this.categoryDetails as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __out
    }
}
