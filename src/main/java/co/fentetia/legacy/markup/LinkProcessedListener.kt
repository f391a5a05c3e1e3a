package co.fentetia.legacy.markup

/** Told of a markup link that [TalaMarkupLinksProcessor] opened (no file held it). */
interface LinkProcessedListener {
    fun onLinkProcessed(spanType: TalaMarkupLinksProcessor.SpanType)
}
