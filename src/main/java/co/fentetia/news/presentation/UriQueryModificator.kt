package co.fentetia.news.presentation

import java.net.URI
import javax.inject.Inject

/**
 * Adds the app's tracking parameters to a news link (no file held it), as the app's own links
 * carry them (utm_source=app, utm_medium=inapp); a parameter that the link already has stays.
 */
class UriQueryModificator @Inject constructor() {
    fun addTrackingParams(uri: URI?): URI? {
        if (uri == null) return null
        val names = uri.rawQuery.orEmpty().split('&').map { it.substringBefore('=') }.toSet()
        val added = TRACKING_PARAMS.filterKeys { it !in names }.map { (name, value) -> "$name=$value" }
        if (added.isEmpty()) return uri
        val query = (listOfNotNull(uri.rawQuery?.takeIf { it.isNotEmpty() }) + added).joinToString("&")
        val fragment = uri.rawFragment?.let { "#$it" }.orEmpty()
        return URI(uri.toString().substringBefore('#').substringBefore('?') + "?" + query + fragment)
    }

    private companion object {
        val TRACKING_PARAMS = linkedMapOf("utm_source" to "app", "utm_medium" to "inapp")
    }
}
