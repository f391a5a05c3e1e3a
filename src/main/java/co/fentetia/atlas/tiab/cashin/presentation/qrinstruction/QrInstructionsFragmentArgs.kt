/*
 * Carries the single required navigation argument of the QR instructions screen, a
 * QrInstructionArgs, implementing NavArgs. It moves that argument to and from a Bundle or a
 * SavedStateHandle under the key qrInstructionParameters. Writing uses Parcelable storage when the
 * argument class implements Parcelable, and Serializable otherwise; reading accepts either. Both
 * read paths throw IllegalArgumentException when the key is missing or holds null. All four
 * methods throw UnsupportedOperationException when the class implements neither interface.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import java.io.Serializable
import androidx.navigation.NavArgs as h_2

public data class QrInstructionsFragmentArgs(
    public val qrInstructionParameters: QrInstructionArgs,
) : h_2 {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; an enum would take the Serializable branch, since Java enums implement
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(QrInstructionArgs::class.java)) {
            result.putParcelable("qrInstructionParameters", this.qrInstructionParameters as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrInstructionArgs::class.java)) {
            result.putSerializable("qrInstructionParameters",
                this.qrInstructionParameters as Serializable)
        } else {
            throw UnsupportedOperationException(QrInstructionArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching and key as toBundle, so a value written here is read back by
     * fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QrInstructionArgs::class.java)) {
            result.set("qrInstructionParameters", this.qrInstructionParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrInstructionArgs::class.java)) {
            result.set("qrInstructionParameters", this.qrInstructionParameters as Serializable)
        } else {
            throw UnsupportedOperationException(QrInstructionArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QrInstructionsFragmentArgs {
            // The bundle's class loader is set to this class's loader so the stored Parcelable or
            // Serializable value can be resolved when it is read.
            bundle.classLoader = QrInstructionsFragmentArgs::class.java.classLoader
            val __qrInstructionParameters : QrInstructionArgs?
            if (bundle.containsKey("qrInstructionParameters")) {
                // The type check runs before the read, so an unsupported argument class fails here
                // even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(QrInstructionArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrInstructionArgs::class.java)) {
                    // The cast assumes the stored value is a QrInstructionArgs; a value of any
                    // other type throws ClassCastException.
                    __qrInstructionParameters = bundle.get("qrInstructionParameters") as
                            QrInstructionArgs?
                } else {
                    throw UnsupportedOperationException(QrInstructionArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__qrInstructionParameters == null) {
                    throw IllegalArgumentException(
                        "Argument \"qrInstructionParameters\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"qrInstructionParameters\" is missing and does not have an android:defaultValue")
            }
            return QrInstructionsFragmentArgs(__qrInstructionParameters)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same key, checks and exceptions, but
         * sets no class loader.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QrInstructionsFragmentArgs {
            val __qrInstructionParameters : QrInstructionArgs?
            if (savedStateHandle.contains("qrInstructionParameters")) {
                if (Parcelable::class.java.isAssignableFrom(QrInstructionArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrInstructionArgs::class.java)) {
                    __qrInstructionParameters =
                        savedStateHandle.get<QrInstructionArgs?>("qrInstructionParameters")
                } else {
                    throw UnsupportedOperationException(QrInstructionArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__qrInstructionParameters == null) {
                    throw IllegalArgumentException(
                        "Argument \"qrInstructionParameters\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"qrInstructionParameters\" is missing and does not have an android:defaultValue")
            }
            return QrInstructionsFragmentArgs(__qrInstructionParameters)
        }
    }
}
