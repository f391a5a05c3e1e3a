package co.fentetia.legacy.markup

/** Told of a markup link that [TalaMarkupLinksProcessor] could not open; [type] is null for an unknown one (no file held it). */
interface LinkNotProcessedListener {
    fun onLinkNotProcessed(linkTarget: String, type: TalaMarkupLinksProcessor.SpanType?)
}
