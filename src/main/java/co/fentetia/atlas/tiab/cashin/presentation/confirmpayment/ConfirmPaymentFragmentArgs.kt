/*
 * Carries the one required ConfirmPaymentParameters argument of ConfirmPaymentFragment and
 * converts it to and from a Bundle or a SavedStateHandle under the key "confirmPaymentParameters".
 * toBundle and toSavedStateHandle store the value as Parcelable when its type implements
 * Parcelable, otherwise as Serializable, and throw when it is neither. fromBundle and
 * fromSavedStateHandle look up the same key and rebuild the object, throwing rather than returning
 * a partial result. Writers and readers must agree on that key string, because a value stored
 * under any other key is treated as missing.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.ConfirmPaymentParameters
import java.io.Serializable

/**
 * Object containing arguments for [ConfirmPaymentFragment]
 */
data class ConfirmPaymentFragmentArgs(val confirmPaymentParameters: ConfirmPaymentParameters):
    NavArgs {
    /**
     * Converts ConfirmPaymentFragmentArgs to a [Bundle]
     *
     */
    @Suppress("CanBeVal")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks only at the declared type, not the instance, so every call takes the same
        // branch; Parcelable is checked first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java)) {
            result.putParcelable("confirmPaymentParameters",
                this.confirmPaymentParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java)) {
            result.putSerializable("confirmPaymentParameters",
                this.confirmPaymentParameters as Serializable)
        } else {
            // Reached only when the parameter type implements neither interface, so no Bundle is
            // returned at all.
            throw UnsupportedOperationException(ConfirmPaymentParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Converts ConfirmPaymentFragmentArgs to a [SavedStateHandle]
     *
     */
    @Suppress("CanBeVal")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type test and order as toBundle, so the stored form matches what
        // fromSavedStateHandle expects to read.
        if (Parcelable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java)) {
            result.set("confirmPaymentParameters",
                this.confirmPaymentParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java)) {
            result.set("confirmPaymentParameters",
                this.confirmPaymentParameters as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmPaymentParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        /**
         * @param bundle containing key-value pairs
         * @return a new [ConfirmPaymentFragmentArgs] object
         * @throws [UnsupportedOperationException] if ConfirmPaymentParameters implements neither Parcelable nor Serializable
         * @throws [IllegalArgumentException] if there's no non-null value for "confirmPaymentParameters"
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConfirmPaymentFragmentArgs {
            // Gives the Bundle this class's class loader, which it uses to rebuild the stored
            // parameter class on read.
            bundle.setClassLoader(ConfirmPaymentFragmentArgs::class.java.classLoader)
            val __confirmPaymentParameters : ConfirmPaymentParameters?
            if (bundle.containsKey("confirmPaymentParameters")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java)) {
                    // Bundle.get returns the stored object whether it was put as Parcelable or
                    // Serializable, so one cast covers both write branches.
                    __confirmPaymentParameters =
                            bundle.get("confirmPaymentParameters") as ConfirmPaymentParameters?
                    if (__confirmPaymentParameters == null) {
                        throw IllegalArgumentException("Argument \"confirmPaymentParameters\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ConfirmPaymentParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmPaymentParameters\" is missing and does not have an android:defaultValue")
            }
            // The non-null smart cast holds here because every other path above has thrown.
            return ConfirmPaymentFragmentArgs(__confirmPaymentParameters)
        }

        /**
         * @param savedStateHandle containing key-value pairs
         * @return a new [ConfirmPaymentFragmentArgs] object
         * @throws [UnsupportedOperationException] if ConfirmPaymentParameters implements neither Parcelable nor Serializable
         * @throws [IllegalArgumentException] if there's no non-null value for "confirmPaymentParameters"
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmPaymentFragmentArgs {
            val __confirmPaymentParameters : ConfirmPaymentParameters?
            if (savedStateHandle.contains("confirmPaymentParameters")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java)) {
                    __confirmPaymentParameters = savedStateHandle.get<ConfirmPaymentParameters?>("confirmPaymentParameters")
                    // A key that is present but mapped to null is rejected, matching the non-null
                    // constructor parameter.
                    if (__confirmPaymentParameters == null) {
                        throw IllegalArgumentException("Argument \"confirmPaymentParameters\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ConfirmPaymentParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmPaymentParameters\" is missing and does not have an android:defaultValue")
            }
            return ConfirmPaymentFragmentArgs(__confirmPaymentParameters)
        }
    }
}
