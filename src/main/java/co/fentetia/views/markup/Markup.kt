/*
 * Groups the span-click callback with an empty link-decorator marker interface.
 */
package co.fentetia.views.markup

interface Markup {
    fun interface SpanClicksListener {
        fun onSpanClick(text: String)
    }

    interface LinksDecorator
}
