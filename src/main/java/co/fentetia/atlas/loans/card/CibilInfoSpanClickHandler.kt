/*
 * Reacts to clicks on CIBIL_INFO spans by getting the listener from its provider and calling
 * onCibilInfoClick on it.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.android.core.markup.MarkupParserContract

class CibilInfoSpanClickHandler(private val listener: () -> OnCibilInfoClickListener) :
    SingleSpanClickHandler() {

    override val spanType: MarkupParserContract.SpanType = MarkupParserContract.SpanType.CIBIL_INFO

    override fun onSpanClicked() {
        listener().onCibilInfoClick()
    }
}
