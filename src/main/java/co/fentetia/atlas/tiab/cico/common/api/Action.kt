/*
 * Defines a closed set of Parcelable navigation actions whose NextScreen subtypes are singleton
 * data objects, so they can travel in a Bundle or Intent and be matched exhaustively with `when`.
 */
package co.fentetia.atlas.tiab.cico.common.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface Action : Parcelable {
    /**
     * Sealed, so a `when` over NextScreen without an else branch must cover all nine objects, and
     * adding one breaks such callers until they handle it.
     */
    sealed interface NextScreen : Action {
        @Parcelize
        data object EditAccountDetails : NextScreen

        @Parcelize
        data object FormPaymentInstructions : NextScreen

        @Parcelize
        data object CashInEditAccountDetails : NextScreen

        @Parcelize
        data object ChannelListBankFavouritesBank : NextScreen

        @Parcelize
        data object ChannelListBasic : NextScreen

        @Parcelize
        data object CashOutAddressDetails : NextScreen

        @Parcelize
        data object QrPaymentInstruction : NextScreen

        @Parcelize
        data object BillPayPaymentInstructions : NextScreen

        @Parcelize
        data object InAppPayment : NextScreen
    }
}
