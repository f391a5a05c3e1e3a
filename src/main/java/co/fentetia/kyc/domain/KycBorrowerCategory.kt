/*
 * Closed set of two borrower categories, each a singleton data object that can travel in a
 * Parcelable.
 */
package co.fentetia.kyc.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface KycBorrowerCategory : Parcelable {
    @Parcelize
    data object FTB : KycBorrowerCategory

    @Parcelize
    data object RB : KycBorrowerCategory
}
