/*
 * Two parcelable singleton states, DISABLED and ENABLED, carry this flag's value, and each
 * toString returns its own name.
 */
package co.fentetia.cashin.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface CashInV3FeatureFlag : Parcelable {

    @Parcelize
    data object DISABLED : CashInV3FeatureFlag {
        override fun toString(): String = "DISABLED"
    }

    @Parcelize
    data object ENABLED : CashInV3FeatureFlag {
        override fun toString(): String = "ENABLED"
    }
}
