/*
 * Encodes the whole contents of a byte stream as a Base64 string, then closes the stream.
 */
package co.fentetia.atlas.talakyc.util

import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Create a base64 String from this [ByteArrayOutputStream]
 */
internal object ByteStreamToBase64 : (ByteArrayOutputStream) -> String {
    override fun invoke(stream: ByteArrayOutputStream): String =
        stream.use {
            // With DEFAULT, long output gets line breaks and padding.
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
}
