/*
 * Two parcelable singleton variants name a cash-in flow, and each one's toString returns its own
 * name.
 */
package co.fentetia.cashin.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface CashInFlow : Parcelable {

    @Parcelize
    data object UxV2 : CashInFlow {
        override fun toString(): String = "UxV2"
    }

    @Parcelize
    data object TiaB : CashInFlow {
        override fun toString(): String = "TiaB"
    }
}
