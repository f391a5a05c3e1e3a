/*
 * Declares turning a base64-encoded image string into a decoded Bitmap.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.graphics.Bitmap

interface ConvertBase64ToBitmapMapper {
  fun decodeBase64ToBitmap(base64ImageString: String): Bitmap
}
