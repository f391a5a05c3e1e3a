/*
 * Decodes a base64 image payload first into bytes and then into a Bitmap, using the platform's
 * decoders.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = ConvertBase64ToBitmapMapper::class
)
class ConvertBase64ToBitmapMapperImpl @Inject constructor() : ConvertBase64ToBitmapMapper {

  override fun decodeBase64ToBitmap(base64ImageString: String): Bitmap {
    // Malformed base64 makes Base64.decode throw IllegalArgumentException.
    val decodedByteArray = Base64.decode(base64ImageString, Base64.DEFAULT)
    // BitmapFactory returns null when the bytes are not a supported image format.
    return BitmapFactory
      .decodeByteArray(decodedByteArray, 0, decodedByteArray.size)
  }
}
