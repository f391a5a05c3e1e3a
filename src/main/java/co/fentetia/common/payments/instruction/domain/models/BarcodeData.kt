/*
 * Everything needed to draw one barcode: encoded text, ARGB bar and background colours, and pixel
 * size.
 */
package co.fentetia.common.payments.instruction.domain.models

import androidx.annotation.ColorInt
import java.io.Serializable

data class BarcodeData(
    val text: String,
    @ColorInt val barcodeColor: Int,
    @ColorInt val backgroundColor: Int,
    val widthPixels: Int,
    val heightPixels: Int,
) : Serializable
