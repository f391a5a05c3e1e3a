/*
 * String helpers that pull a subdomain or a scheme-and-host origin out of a URL, returning an
 * empty string when the input doesn't fit.
 */
package zendesk.core.android.internal

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException

@InternalZendeskApi
fun String.extractSubdomainFromUrl(): String {
    val pattern = Regex("https?://(.+?)\\.zendesk")
    val matchResult = pattern.find(this)
    return matchResult?.groups?.get(1)?.value.orEmpty()
}

@InternalZendeskApi
fun String.parseUrl(): String = try {
    val url = URI(this)
    // Port, path and query are dropped.
    if (url.scheme == null || url.host == null) "" else "${url.scheme}://${url.host}"
} catch (e: MalformedURLException) {
    ""
} catch (e: URISyntaxException) {
    ""
}
