package co.fentetia.atlas.loans.card

import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo.CardSpanClicksHandler
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo.SpanClickResult

/**
 * A handler for clicks on a single [SpanType].
 */
abstract class SingleSpanClickHandler : CardSpanClicksHandler {
  abstract val spanType: SpanType

  /**
   * Final, so subclasses handle exactly one span type; any other type returns SPAN_NOT_SUPPORTED
   * without calling onSpanClicked.
   */
  final override fun handleSpanClick(spanType: SpanType): SpanClickResult {
    return if (spanType == this.spanType) {
      onSpanClicked()
      SpanClickResult.HANDLED
    } else {
      SpanClickResult.SPAN_NOT_SUPPORTED
    }
  }

  /**
   * Handles the click on the [spanType].
   */
  protected abstract fun onSpanClicked()
}
