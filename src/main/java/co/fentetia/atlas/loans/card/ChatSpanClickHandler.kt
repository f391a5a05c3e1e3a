/*
 * Reacts to clicks on CHAT spans by getting the contact-us listener from its provider and calling
 * onContactUsClick on it.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.android.core.markup.MarkupParserContract

internal class ChatSpanClickHandler(private val listener: () -> OnContactUsClickListener) : SingleSpanClickHandler() {

    override val spanType: MarkupParserContract.SpanType = MarkupParserContract.SpanType.CHAT

    override fun onSpanClicked() {
        listener().onContactUsClick()
    }
}
