/*
 * Parcelable holder carrying the chosen PaymentOption into ReviewDetailsViewModel.loadDetails,
 * which builds the screen from it.
 */
package co.fentetia.cashin.presentation.review.view

import android.os.Parcelable
import co.fentetia.cashin.domain.model.PaymentOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDetailsParams(
    val paymentOption: PaymentOption,
) : Parcelable
