/*
 * Parcelable value holding one instruction step: its number, title, description and the useV2Step
 * flag.
 */
package co.fentetia.cashin.presentation.paymentinstructions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstructionData(
    val stepNo: String,
    val title: String,
    val description: String,
    val useV2Step: Boolean,
) : Parcelable
