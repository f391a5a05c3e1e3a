/*
 * Parcelable pairing of an id with instruction text for the QR screen.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrInstructions(
    val id: Int,
    val instruction: String
) : Parcelable
