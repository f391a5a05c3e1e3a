/*
 * Lets navigation pass a PdfBrowsable value as an argument by turning it into kotlinx JSON and
 * URI-encoding that text, so it fits in a Bundle or a route string.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import kotlinx.serialization.json.Json

// Values are stored as URI-encoded JSON
val PdfBrowsableNavType = object : NavType<DocumentContent.PdfBrowsable>(false) {
    private val serializer = DocumentContent.PdfBrowsable.serializer()

    override fun put(bundle: Bundle, key: String, value: DocumentContent.PdfBrowsable) =
        bundle.putString(key, Uri.encode(Json.encodeToString(serializer, value)))

    // Returns null when the key is absent; otherwise it undoes the URI encoding before JSON
    // parsing, mirroring put.
    override fun get(bundle: Bundle, key: String) =
        bundle.getString(key)?.let { Json.decodeFromString(serializer, Uri.decode(it)) }

    override fun parseValue(value: String) = Json.decodeFromString(serializer, Uri.decode(value))

    // Must stay the exact inverse of parseValue, or route values will fail to decode.
    override fun serializeAsValue(value: DocumentContent.PdfBrowsable) =
        Uri.encode(Json.encodeToString(serializer, value))
}
