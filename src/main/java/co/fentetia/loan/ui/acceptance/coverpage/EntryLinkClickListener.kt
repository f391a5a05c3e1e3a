/*
 * Forwards a span click's link target to the callback stored in the given entry.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import co.fentetia.views.markup.Markup

class EntryLinkClickListener(private val entry: CoverPageRow.Entry) : Markup.SpanClicksListener {
    override fun onSpanClick(linkTarget: String) {
        entry.onLinkClickListener(linkTarget)
    }
}
