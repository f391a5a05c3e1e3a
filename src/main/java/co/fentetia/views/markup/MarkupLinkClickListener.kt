package co.fentetia.views.markup

/**
 * A markup text view's link click listener under the name the screens implement (no file held it):
 * a span's click is the link's target clicked.
 */
fun interface MarkupLinkClickListener : Markup.SpanClicksListener {
    fun onLinkClicked(linkTarget: String)

    override fun onSpanClick(text: String) = onLinkClicked(text)
}
