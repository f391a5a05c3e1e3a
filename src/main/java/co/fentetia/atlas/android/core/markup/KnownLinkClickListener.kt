/*
 * Declares one callback that takes the SpanType of a clicked link.
 */
package co.fentetia.atlas.android.core.markup

import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType

interface KnownLinkClickListener {
    fun onLinkClick(spanType: SpanType)
}
