/*
 * Turns an HTML string into a Spanned by rewriting list and code-block markup, then parsing with a
 * handler that carries the optional code-block colours; any exception yields null.
 */
package zendesk.core.ui.android.internal.xml

import android.os.Build
import android.text.Html
import android.text.Spanned
import quareto.HtmlCompatApi24
import zendesk.core.ui.android.internal.InternalZendeskUIApi
import zendesk.core.ui.android.internal.xml.richtext.HtmlTagHandler

@InternalZendeskUIApi
fun String.toHtmlFormatted(
    codeBlockTextColor: Int? = null,
    codeBlockBackgroundColor: Int? = null,
): Spanned? {
    return try {
        val preProcessedText =
            HtmlTagHandler.formatCodeBlockContent(
                HtmlTagHandler.replaceListTags(this),
            )
        val tagHandler =
            HtmlTagHandler(
                codeBlockTextColor = codeBlockTextColor,
                codeBlockBackgroundColor = codeBlockBackgroundColor,
            )
        // API 24 and later go through the compat helper; older versions use the deprecated
        // Html.fromHtml with no image getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompatApi24.fromHtml(preProcessedText, tagHandler)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(preProcessedText, null, tagHandler)
        }
    } catch (e: Exception) {
        null
    }
}
