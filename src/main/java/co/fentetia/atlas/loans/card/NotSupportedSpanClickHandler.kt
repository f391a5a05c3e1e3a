/*
 * A span click handler that ignores the span type and reports every span as not supported.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.android.core.markup.MarkupParserContract

internal class NotSupportedSpanClickHandler : CardBlock.StatusInfo.CardSpanClicksHandler {
  override fun handleSpanClick(spanType: MarkupParserContract.SpanType): CardBlock.StatusInfo.SpanClickResult =
    CardBlock.StatusInfo.SpanClickResult.SPAN_NOT_SUPPORTED
}
