package co.fentetia.atlas.android.core.markup

import android.text.style.ClickableSpan
import android.view.View
import co.fentetia.atlas.android.core.markup.MarkupParserContract.KnownSpanClicksListener
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.markup.MarkupParserContract.UnknownSpanClicksListener

internal class ClickableTagSpan(
    val spanType: SpanType?,
    val knownListener: KnownSpanClicksListener?,
    val unknownListener: UnknownSpanClicksListener?,
) : ClickableSpan() {
    /**
     * A recognized tag goes to the known listener and an unrecognized one to the unknown listener.
     * Only an unknown listener that is a TalaMarkupLinksProcessor receives the click.
     */
    override fun onClick(view: View) {
        if (spanType != null && knownListener != null) {
            knownListener.onKnownSpanClick(spanType)
        } else if (spanType == null && unknownListener != null) {
            (unknownListener as? TalaMarkupLinksProcessor)?.dispatchEmptyClick()
        }
    }
}
