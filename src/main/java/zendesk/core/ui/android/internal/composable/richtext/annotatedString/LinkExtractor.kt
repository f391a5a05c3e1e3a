/*
 * Finds web URLs in plain text by letting Linkify attach URLSpans to a tracking spannable. It then
 * reads them back as LinkInfo entries.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import android.os.Build
import android.text.style.URLSpan
import android.text.util.Linkify
import zendesk.core.ui.android.internal.InternalZendeskUIApi

@InternalZendeskUIApi
public object LinkExtractor {
    @InternalZendeskUIApi
    public fun extractWebUrls(text: String): List<LinkInfo> {
        val spannable = TrackingSpannableString(text)

        // From Android Q, a URLSpan factory is passed explicitly; older versions rely on Linkify's
        // default span creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Linkify.addLinks(spannable, Linkify.WEB_URLS) { url: String ->
                URLSpan(url)
            }
        } else {
            Linkify.addLinks(spannable, Linkify.WEB_URLS)
        }

        return spannable.extractUrlSpans()
    }
}
