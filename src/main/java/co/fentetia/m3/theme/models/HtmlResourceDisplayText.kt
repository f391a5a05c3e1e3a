/*
 * Reads a string resource in composition, fills its placeholders with the resolved argument texts,
 * passes the result to CipherCore.fromHtml and converts that with toAnnotatedString. Equality and
 * hashing use the resource ID and the argument contents.
 */
package co.fentetia.m3.theme.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.conversation.rendering.ValueState
import o0.CipherCore

class HtmlResourceDisplayText(
    @StringRes val resourceId: Int,
    vararg val args: DisplayText,
) : AnnotatedDisplayText {
    @Composable
    override fun getAnnotatedText(): ValueState {
        val context = LocalContext.current
        val string = context.getString(resourceId)
        // Arguments are resolved in the current composition, so nested texts are read before
        // formatting; "Pay %1$s" with "100" gives "Pay 100".
        val formatArgs = args.map { it.getText() }.toTypedArray()
        // Only format when there are arguments, so resources without placeholders are used as they are
        val formatted = if (formatArgs.isNotEmpty()) string.format(*formatArgs) else string
        val htmlAsSpanned = CipherCore.fromHtml(0, formatted)
        return htmlAsSpanned.toAnnotatedString()
    }

    override fun equals(other: Any?): Boolean {
        // Arrays compare by identity by default, so contentEquals is what makes two instances with
        // equal arguments equal.
        return other is HtmlResourceDisplayText && other.resourceId == resourceId && other.args.contentEquals(args)
    }

    override fun hashCode(): Int {
        return resourceId * 31 + args.contentHashCode()
    }
}
