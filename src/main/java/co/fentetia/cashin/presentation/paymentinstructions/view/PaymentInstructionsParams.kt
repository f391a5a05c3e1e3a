/*
 * Wraps payment instructions in a Parcelable so they can travel through a Bundle or Intent.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import android.os.Parcelable
import co.fentetia.cashin.domain.model.PaymentInstructions
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInstructionsParams(
    val paymentInstructions: PaymentInstructions
) : Parcelable
